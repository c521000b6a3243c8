/*
 * Shared single instance that sets the landing title text on a TextView from a string resource.
 */
package jalvevel;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.imageloading.StringResources;

public final class TitleApplier extends Lambda implements Function1 {
    public static final TitleApplier INSTANCE = new TitleApplier();

    public TitleApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView view = (TextView) o;
        // A null view throws here. The string is looked up again on every call rather than cached.
        Intrinsics.checkNotNullParameter(view, "$this$applyOnTitle");
        view.setText(StringResources.getString(com.norsavio.R.string.label_taldetec_landing_title));
        return Unit.INSTANCE;
    }
}
