package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.time.LocalDate;

/**
 * Receives a date chosen in a DatePickerDialog and writes it as an ISO-8601 text to both states,
 * so the start and end end up on the same day.
 */
public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final L.c0_2 startState;
    public final L.c0_2 endState;

    public DatePickListener(final L.c0_2 startState, final L.c0_2 endState) {
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        // The dialog reports a zero-based month while LocalDate.of expects 1 to 12, so month 0
        // becomes January.
        this.startState.setValue(LocalDate.of(year, month + 1, dayOfMonth).toString());
        // The end copies the start's value after it is set, so both states hold the same string.
        this.endState.setValue(this.startState.getValue());
    }
}
