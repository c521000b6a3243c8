/*
 * One-argument function that requires its argument to be a non-null String, passes it to i on the
 * renderer's errorLiveData value, and returns Unit.
 */
package chatbot.card;

import androidx.lifecycle.t_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextUpdateHandler extends Lambda implements Function1 {
    public final PrinoMexRenderer renderer;

    public TextUpdateHandler(PrinoMexRenderer prinoMexRenderer) {
        super(1);
        renderer = prinoMexRenderer;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((String) p1, "it");
        ((t_2) renderer.errorLiveData.getValue()).i((String) p1);
        return Unit.INSTANCE;
    }
}
