/*
 * Opens an Android DatePickerDialog when invoked. The dialog starts at the date parsed from
 * dateText, or at today if parsing returns null. The user's pick goes to listener through a
 * DatePickerListener, and the call returns Unit so it can serve as a no-argument callback.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import java.time.LocalDate;

import V2.Function0;
import V2.Function1;
import I2.Unit;
import app.util2.AppUtils;

public final class DatePickerFactory implements Function0 {
   public final String dateText;
   public final Context context;
   /**
    * Passed in the DatePickerDialog constructor position that takes a theme resource id.
    */
   public final int initialDay;
   public final Function1 listener;

   public DatePickerFactory(String dateText, Context context, int initialDay, Function1 listener) {
      this.dateText = dateText;
      this.context = context;
      this.initialDay = initialDay;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      LocalDate date = AppUtils.parseDate(this.dateText);
      if (date == null) {
         date = LocalDate.now();
      }

      Function1 listener = this.listener;
      // DatePickerDialog expects a zero-based month.
      (new DatePickerDialog(this.context, this.initialDay, new DatePickerListener(listener), date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth())).show();
      return Unit.INSTANCE;
   }
}
