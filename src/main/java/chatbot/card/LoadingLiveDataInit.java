/*
 * Singleton zero-argument function whose invoke builds a fresh t_2; PrinoMexRenderer gives it to
 * LazyFactory.lazy for errorLiveData.
 */
package chatbot.card;

import androidx.lifecycle.t_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingLiveDataInit extends Lambda implements Function0 {
    public static final LoadingLiveDataInit INSTANCE = new LoadingLiveDataInit();

    public LoadingLiveDataInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2();
    }
}
