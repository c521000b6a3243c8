/*
 * Shared stateless function that writes a fixed literal text into the subtitle TextView it
 * receives. The text comes from no data source, and a null view fails the parameter check first.
 */
package app.dashboard;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceSubtitleBinder extends Lambda implements Function1 {
    public static final PriceSubtitleBinder INSTANCE = new PriceSubtitleBinder();

    public PriceSubtitleBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        TextView $this$applyOnSubtitle = (TextView) p0;
        Intrinsics.checkNotNullParameter($this$applyOnSubtitle, "$this$applyOnSubtitle");
        $this$applyOnSubtitle.setText("256 TL");
        return Unit.INSTANCE;
    }
}
