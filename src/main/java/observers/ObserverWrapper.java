package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a screen's callback. The tag names the screen the
 * callback belongs to; every screen's case does the same.
 */
public final class ObserverWrapper implements Observer<Object> {
    public final Function1 callback;
    public final int tag;

    public ObserverWrapper(Function1 callback, int tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
