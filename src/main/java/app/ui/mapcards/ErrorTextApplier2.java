/*
 * Given a TextView, this one-argument function sets the text to the error color, resolved through
 * the view's own context, and then sets the stored message as its text. It returns Unit.
 */
package app.ui.mapcards;

import android.content.Context;
import android.widget.TextView;

import app.imageloading.ColorUtils;
import com.norsavio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextApplier2 extends Lambda implements Function1 {
    public final String message;

    public ErrorTextApplier2(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Context context = textView.getContext();
        textView.setTextColor(ColorUtils.getColor(R.color.color_error, context));
        textView.setText(this.message);
        return Unit.INSTANCE;
    }
}
