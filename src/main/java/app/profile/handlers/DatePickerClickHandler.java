/*
 * Click callback that opens the stored date picker's dialog. The clicked view is used only for a
 * null check.
 */
package app.profile.handlers;

import android.view.View;

import com.norsavio.core.view.OpetDatePicker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Click handler for date picker
 */
public final class DatePickerClickHandler extends Lambda implements Function1 {
    public final OpetDatePicker picker;

    public DatePickerClickHandler(OpetDatePicker picker) {
        super(1);
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null view throws here, before the dialog is shown.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        this.picker.showDialog();
        return Unit.INSTANCE;
    }
}
