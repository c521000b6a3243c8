/*
 * Opens the stored date picker's dialog when it receives a clicked view, acting as a one-argument
 * Kotlin function that returns Unit.
 */
package app.zaldanor;

import android.view.View;

import com.norsavio.core.view.OpetDatePicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClearHandler extends Lambda implements Function1 {
    public final OpetDatePicker datePicker;

    public DatePickerClearHandler(OpetDatePicker datePicker) {
        super(1);
        this.datePicker = datePicker;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null view fails this check, so the dialog is not shown.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        datePicker.showDialog();
        return Unit.INSTANCE;
    }
}
