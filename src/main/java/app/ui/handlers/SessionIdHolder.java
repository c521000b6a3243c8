/*
 * Random UUID string made once when the class loads and kept unchanged for the process.
 */
package app.ui.handlers;

import java.util.UUID;

public final class SessionIdHolder {
    public static final String SESSION_ID;

    static {
        String id = UUID.randomUUID().toString();
        SESSION_ID = id;
    }
}
