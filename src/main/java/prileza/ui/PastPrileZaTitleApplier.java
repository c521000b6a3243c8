/*
 * Sets a header TextView to the title-cased past-prices title string. ScrollVisibilityListener
 * passes the stateless shared INSTANCE to withPageTitle when the form container is on screen.
 */
package prileza.ui;

import android.widget.TextView;

import app.imageloading.StringResources;
import app.imageloading.StringUtilsKt;
import com.norsavio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PastPrileZaTitleApplier extends Lambda implements Function1 {

    @Override
    public  Object invoke(Object textView) {
        TextView title = (TextView)textView;
        String string = StringResources.getString(R.string.button_prileza_past_title);
        title.setText(StringUtilsKt.toTitleCase(string));
        return Unit.INSTANCE;
    }


    public static final PastPrileZaTitleApplier INSTANCE = new PastPrileZaTitleApplier();

    public PastPrileZaTitleApplier() {

        super(1);

    }
}
