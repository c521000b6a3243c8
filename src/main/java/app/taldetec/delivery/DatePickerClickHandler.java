package app.taldetec.delivery;

import android.view.View;

import com.norsavio.core.view.OpetDatePicker;

import d6.f_2;

import kotlin.Unit;

/**
 * Opens the picker dialog when the given view is clicked.
 */
public final class DatePickerClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OpetDatePicker picker;

    public DatePickerClickHandler(OpetDatePicker opetDatePicker) {
        super(1);
        this.picker = opetDatePicker;
    }

    @Override
    public final Object invoke(Object it) {
        f_2.l((View) it, "it");
        this.picker.showDialog();
        return Unit.INSTANCE;
    }
}
