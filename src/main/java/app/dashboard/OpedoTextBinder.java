/*
 * Shared function that sets the label_dashboard_opedo_text string on the TextView it receives,
 * looking it up through StringResources.get at each call. A null view fails the parameter check
 * first.
 */
package app.dashboard;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpedoTextBinder extends Lambda implements Function1 {
    public static final OpedoTextBinder INSTANCE = new OpedoTextBinder();

    public OpedoTextBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        TextView $this$applyOnText = (TextView) p0;
        Intrinsics.checkNotNullParameter($this$applyOnText, "$this$applyOnText");
        $this$applyOnText.setText(StringResources.get(com.norsavio.R.string.label_dashboard_opedo_text));
        return Unit.INSTANCE;
    }
}
