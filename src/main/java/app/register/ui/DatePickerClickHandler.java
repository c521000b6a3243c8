/*
 * Click callback that ignores the clicked view and opens the dialog of the date picker it was
 * built with. super(1) gives Kotlin's Lambda base an arity of one.
 */
package app.register.ui;

import com.norsavio.core.view.OpetDatePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DatePickerClickHandler extends Lambda implements Function1 {
    public final OpetDatePicker picker;

    @Override
    public final Object invoke(Object view) {
        this.picker.showDialog();
        return Unit.INSTANCE;
    }

    public DatePickerClickHandler(OpetDatePicker picker) {
        super(1);
        this.picker = picker;
    }
}
