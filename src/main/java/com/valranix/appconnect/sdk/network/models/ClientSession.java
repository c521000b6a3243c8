/*
 * Holds one client session as an immutable value that Moshi serialises under the keys in its @Json
 * annotations. Instances come only from the nested Builder: its constructor takes the id, the
 * with* methods fill the optional parts and return the same builder for chaining, and build copies
 * the four values into a new ClientSession. Fields the builder never set stay null, or 0 for the
 * duration.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

/**
 * A client session as events carry it: its id, when it started and, once expired, when it stopped
 * and how long it lasted (milliseconds).
 */
public final class ClientSession {
    @Json(name = "sessionId")
    private final String sessionId;
    @Json(name = "startDateTime")
    private final String startDateTime;
    @Json(name = "stopDateTime")
    private final String stopDateTime;
    @Json(name = "duration")
    private final long duration;

    /**
     * Private, so Builder.build is the only way in; the values are copied into final fields, so
     * later builder calls do not change a session already built.
     */
    private ClientSession(final Builder builder) {
        sessionId = builder.sessionId;
        startDateTime = builder.startDateTime;
        stopDateTime = builder.stopDateTime;
        duration = builder.duration;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStopDateTime() {
        return stopDateTime;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        // Includes the start time, which has no getter of its own.
        return "ClientSession{sessionId='" + sessionId + "', startDateTime='" + startDateTime
                + "', stopDateTime='" + stopDateTime + "', duration=" + duration + '}';
    }

    /** Builds a session from its id. */
    public static final class Builder {
        private final String sessionId;
        private String startDateTime;
        private String stopDateTime;
        private long duration;

        public Builder(final String sessionId) {
            this.sessionId = sessionId;
        }

        public Builder withStartDateTime(final String startDateTime) {
            this.startDateTime = startDateTime;
            return this;
        }

        public Builder withStopDateTime(final String stopDateTime) {
            this.stopDateTime = stopDateTime;
            return this;
        }

        public Builder withDuration(final long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Makes a new session from the builder's current values on each call, so one builder can
         * produce several sessions.
         */
        public ClientSession build() {
            return new ClientSession(this);
        }
    }
}
