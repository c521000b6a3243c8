/*
 * Click callback that opens the dialog of the OpetDatePicker it was built with. The clicked view
 * must be non-null but is otherwise unused.
 */
package app.taldetec.delivery;

import android.view.View;

import com.norsavio.core.view.OpetDatePicker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DatePickerClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OpetDatePicker picker;

    public DatePickerClickHandler(OpetDatePicker opetDatePicker) {
        super(1);
        this.picker = opetDatePicker;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.picker.showDialog();
        return Unit.INSTANCE;
    }
}
