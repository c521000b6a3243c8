/*
 * Sets the fable detail label from string resources as the text of a title view; one stateless
 * static instance serves every caller.
 */
package app.media;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.imageloading.StringResources;

public final class FableDetailTitleBinder extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final FableDetailTitleBinder INSTANCE = new FableDetailTitleBinder();

    public FableDetailTitleBinder() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        TextView textView2 = textView;
        // A null view throws here, so text is only ever set on a real TextView.
        Intrinsics.checkNotNullParameter(textView2, "$this$applyOnTitle");
        textView2.setText(StringResources.getString(com.norsavio.R.string.label_fable_detail_text));
        return Unit.INSTANCE;
    }
}
