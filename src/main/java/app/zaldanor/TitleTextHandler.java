/*
 * Sets the vehicle screen's title text from a string resource, working as a Kotlin extension-style
 * lambda on a TextView.
 */
package app.zaldanor;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TitleTextHandler extends Lambda implements Function1 {
    /**
     * A single shared instance serves every call because the class keeps no state.
     */
    public static final TitleTextHandler instance = new TitleTextHandler();

    public TitleTextHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // A null TextView fails this check before any text is set.
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        textView.setText(StringResources.get(com.norsavio.R.string.label_briteTia_vehicle_text));

        return Unit.INSTANCE;
    }
}
