/*
 * Zero-argument factory passed to LazyKt.lazy, so the view model creates its MutableLiveData on
 * first access; the shared INSTANCE keeps no state.
 */
package productpackage;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LiveDataInitializer extends Lambda implements Function0 {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();

    public LiveDataInitializer() {
        super(0);
    }

    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
