/*
 * Sets the orders-landing title text on a given TextView through the shared INSTANCE, which holds
 * no state.
 */
package alranor;

import android.widget.TextView;

import com.norsavio.R;

import app.imageloading.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyOrdersTitle extends Lambda implements Function1 {

    public static final ApplyOrdersTitle INSTANCE = new ApplyOrdersTitle();

    public ApplyOrdersTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // A null view fails here before any text is set, and the string is fetched from resources
        // on every call rather than being cached.
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        textView.setText(StringResources.getString(R.string.label_taldetec_landing_my_orders_title));
        return Unit.INSTANCE;
    }
}
