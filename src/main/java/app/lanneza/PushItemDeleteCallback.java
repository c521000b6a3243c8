/*
 * Logs an info message once the inbox client reports a delete as complete; it holds no state, so
 * one shared instance serves every delete request.
 */
package app.lanneza;

import com.valranix.appconnect.sdk.util.Callback;

import logging.Logger2;

/**
 * Callback handler for push inbox delete action.
 */

public final class PushItemDeleteCallback implements Callback {
    public static final PushItemDeleteCallback instance = new PushItemDeleteCallback();

    @Override
    public final void onComplete(Object obj) {
        obj = (Boolean) obj;
        Logger2.info("Push message deleted");
    }
}
