/*
 * Takes the date chosen in a picker dialog, clamps it into the dialog's minimum and maximum, and
 * writes it back to the OpetDatePicker. The picker receives the stored millis, the formatted text
 * shown in the field, and, if a callback is set, a call with both. Validation then runs whichever
 * branch was taken.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.norsavio.core.view.OpetDatePicker;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import validation.Validatable;

public final class OpetDatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final OpetDatePicker picker;

    public OpetDatePickerDateSetListener(OpetDatePicker opetDatePicker) {
        this.picker = opetDatePicker;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        OpetDatePicker opetDatePicker = this.picker;
        Intrinsics.checkNotNullParameter(opetDatePicker, "this$0");
        // The calendar starts at the current moment and only the day, month and year are replaced.
        // The time of day therefore stays at now, which matters in the min and max comparisons
        // below.
        Calendar instance = Calendar.getInstance();
        instance.set(5, i3);
        // The month i2 is zero-based, which is how both the dialog and Calendar count months.
        instance.set(2, i2);
        instance.set(1, i);
        long timeInMillis = instance.getTimeInMillis();
        // Example: if the minimum is today at midnight and the user picks today, the current time
        // of day puts the value after the minimum, so it is kept unclamped.
        if (timeInMillis < datePicker.getMinDate()) {
            opetDatePicker.dateInMillis = datePicker.getMinDate();
            opetDatePicker.setText(opetDatePicker.dateText = opetDatePicker.formatDate(datePicker.getMinDate()));
            Function2 function22 = opetDatePicker.onDateSelected;
            if (function22 != null) {
                function22.invoke(Long.valueOf(opetDatePicker.dateInMillis), opetDatePicker.dateText);
            }
        } else if (timeInMillis > datePicker.getMaxDate()) {
            opetDatePicker.dateInMillis = datePicker.getMaxDate();
            opetDatePicker.setText(opetDatePicker.dateText = opetDatePicker.formatDate(datePicker.getMaxDate()));
            Function2 function23 = opetDatePicker.onDateSelected;
            if (function23 != null) {
                function23.invoke(Long.valueOf(opetDatePicker.dateInMillis), opetDatePicker.dateText);
            }
        } else {
            opetDatePicker.dateInMillis = timeInMillis;
            opetDatePicker.setText(opetDatePicker.dateText = opetDatePicker.formatDate(timeInMillis));
            Function2 function24 = opetDatePicker.onDateSelected;
            if (function24 != null) {
                function24.invoke(Long.valueOf(opetDatePicker.dateInMillis), opetDatePicker.dateText);
            }
        }
        // Validation runs with default arguments after the text is set, so it checks the new
        // value.
        Validatable.DefaultImpls.validate$default(opetDatePicker, null, null, 3, null);
    }
}
