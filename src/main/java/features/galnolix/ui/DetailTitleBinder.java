/*
 * Receiver-style callback that sets a TextView's text to the social-responsibility detail label
 * from the string resources.
 */
package features.galnolix.ui;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.imageloading.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailTitleBinder extends Lambda implements Function1 {
    /**
     * Holds no state, so a single shared instance is enough.
     */
    public static final DetailTitleBinder INSTANCE = new DetailTitleBinder();

    @Override
    public final Object invoke(Object o) {
        TextView textView = (TextView) o;
        // A null view fails here, before any text is set.
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        textView.setText(StringResources.getString(com.norsavio.R.string.label_social_responsibility_detail_text));
        return Unit.INSTANCE;
    }

    public DetailTitleBinder() {
        super(1);
    }
}
