/*
 * Sets a header TextView to the title-cased text of R.string.button_prileza_past_title, reusing a
 * stateless shared INSTANCE.
 */
package prileza.ui;

import android.widget.TextView;

import app.imageloading.StringResources;
import app.imageloading.StringUtilsKt;
import com.norsavio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrileZaTitleApplier extends Lambda implements Function1 {

    @Override
    public  Object invoke(Object textView) {

        TextView title = (TextView)textView;

        // Reads the same string resource as PastPrileZaTitleApplier, so both appliers put
        // identical text on the header.
        String string = StringResources.getString(R.string.button_prileza_past_title);
         String text = StringUtilsKt.toTitleCase(string);
        title.setText(text);
        return Unit.INSTANCE;

    }


    public static final PrileZaTitleApplier INSTANCE = new PrileZaTitleApplier();

    public PrileZaTitleApplier() {

        super(1);

    }


}
