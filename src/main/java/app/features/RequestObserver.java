package app.features;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value a screen's live data gives to the screen's handler. */
public final class RequestObserver implements Observer<Object> {
    public final Function1 handler;
    public final int index;

    public RequestObserver(Function1 handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        handler.invoke(value);
    }
}
