package actions;

import callbacks.CallbackRunnable;

// The same callback runnable under another name.
public final class ActionRunnable extends CallbackRunnable {
    public ActionRunnable(Object callback, int kind) {
        super(callback, kind);
    }
}
