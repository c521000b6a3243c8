/*
 * Shared function that sets a TextView's text to the localized point list title string and returns
 * Unit.
 */
package melbero;

import android.widget.TextView;

import com.norsavio.R;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.imageloading.StringResources;

public final class TitleApplier extends Lambda implements Function1 {
    /**
     * Keeps no state, so one instance serves every caller.
     */
    public static final TitleApplier instance = new TitleApplier();

    public TitleApplier() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextView titleView = (TextView) o;
        titleView.setText(StringResources.getString(R.string.label_bramevan_point_list_title));
        return Unit.INSTANCE;
    }
}
