/*
 * Turns a date chosen in an Android date picker into ISO-8601 text (yyyy-MM-dd) and passes it to
 * the onDatePicked callback.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.time.LocalDate;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final V2.c_2 onDatePicked;

    public DateSetListener(V2.c_2 onDatePicked) {
        this.onDatePicked = onDatePicked;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // DatePicker reports zero-based months.
        String date = LocalDate.of(year, month + 1, dayOfMonth).toString();
        W2.k_2.e(date, "toString(...)");
        // LocalDate.of throws DateTimeException for an impossible day, so this line is reached
        // only with a real date.
        this.onDatePicked.m(date);
    }
}
