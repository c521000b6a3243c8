/*
 * Stateless lambda that sets a TextView's text to the label_fable_myFables_text string resolved
 * through StringResources, so the single INSTANCE serves every caller.
 */
package prilemex;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyFablesTitleBinder extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final MyFablesTitleBinder INSTANCE = new MyFablesTitleBinder();

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TextView textView) {
        TextView textView2 = textView;
        textView2.setText(StringResources.getString(com.norsavio.R.string.label_fable_myFables_text));
        return Unit.INSTANCE;
    }

    public MyFablesTitleBinder() {
        super(1);
    }
}
