/*
 * Holds an optional wrapper around the platform LogSessionId, a type available from API 31 onward.
 */
package app.callback;

import android.media.metrics.LogSessionId;

import l1.Util;

import qb.UriParser;

import java.util.Objects;

public final class SessionIdHolder {
    public final SessionIdValue sessionId;

    public static final class SessionIdValue {
        public static final SessionIdValue NONE = new SessionIdValue(LogSessionId.LOG_SESSION_ID_NONE);
        public final LogSessionId logSessionId;

        public SessionIdValue(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    static {
        // Class loading takes an API-dependent path: below 31 a holder with no value is built;
        // otherwise the NONE wrapper is initialized.
        if (Util.SDK_INT < 31) {
            new SessionIdHolder();
        } else {
            SessionIdValue none = SessionIdValue.NONE;
        }
    }

    public SessionIdHolder() {
        // Holders built this way have no value, so getLogSessionId on them throws
        // NullPointerException.
        this(null);
        UriParser.checkState(Util.SDK_INT < 31);
    }

    public SessionIdHolder(SessionIdValue sessionIdValue) {
        this.sessionId = sessionIdValue;
    }

    public final LogSessionId getLogSessionId() {
        SessionIdValue sessionIdValue = this.sessionId;
        Objects.requireNonNull(sessionIdValue);
        return sessionIdValue.logSessionId;
    }
}
