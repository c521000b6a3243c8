package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument callback to LiveData: each value is handed to the callback unchanged.
 * The index names the call site and does not change what is done.
 */
public final class ProvincesStateObserver implements Observer {
    public final Function1 callback;
    public final int index;

    public ProvincesStateObserver(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
