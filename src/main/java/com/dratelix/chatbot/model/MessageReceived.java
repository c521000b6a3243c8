/*
 * Holds a list of activities together with a watermark string, with getters for both and
 * value-based toString, equals and hashCode.
 */
package com.dratelix.chatbot.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class MessageReceived implements Serializable {
    /**
     * getActivities returns this list object itself, so callers see and affect the same list.
     */
    private List<Activity> activities;
    private String watermark;

    public final List<Activity> getActivities() {
        return this.activities;
    }

    public final String getWatermark() {
        return this.watermark;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageReceived(activities=");
        sb.append(this.activities);
        sb.append(", watermark=");
        sb.append(this.watermark);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReceived)) {
            return false;
        }
        MessageReceived messageReceived = (MessageReceived) obj;
        if (!Objects.equals(this.activities, messageReceived.activities)) {
            return false;
        }
        if (!Objects.equals(this.watermark, messageReceived.watermark)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as listHash * 31 + watermarkHash, using 0 for null. List.hashCode
     * depends on each Activity's hashCode, so equal lists of equal activities hash alike. An
     * instance with both fields null hashes to 0.
     */
    @Override
    public final int hashCode() {
        List<Activity> list = this.activities;
        int i = 0;
        int result = (list == null ? 0 : list.hashCode()) * 31;
        String watermark = this.watermark;
        if (watermark != null) {
            i = watermark.hashCode();
        }
        return result + i;
    }
}
