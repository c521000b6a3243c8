/*
 * Function applied to the services screen's title TextView that sets its text to the BriteTia
 * services header string; it holds no state, so one shared INSTANCE serves every call.
 */
package app.britetia.services;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderTextApplier extends Lambda implements Function1 {
    public static final HeaderTextApplier INSTANCE = new HeaderTextApplier();

    public HeaderTextApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // A null receiver fails here with a null-parameter exception.
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        textView.setText(StringResources.getString(com.norsavio.R.string.label_briteTia_services_header_text));
        return Unit.INSTANCE;
    }
}
