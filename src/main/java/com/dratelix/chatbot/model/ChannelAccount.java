/*
 * Holds a channel account as an id and display-name pair, with value-based toString, equals and
 * hashCode over both fields.
 */
package com.dratelix.chatbot.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Channel account information
 */
public final class ChannelAccount implements Serializable {
    /**
     * Delegates with two nulls, so a default account has neither id nor name, and its hashCode is
     * 0.
     */
    public ChannelAccount() {
        this(null, null);
    }

    /**
     * Channel id for the user or bot on this channel
     */
    private String id;
    /**
     * Display friendly name
     */
    private String name;

    /**
     * Stores both values exactly as given; either may be null.
     */
    public ChannelAccount(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelAccount(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelAccount)) {
            return false;
        }
        ChannelAccount channelAccount = (ChannelAccount) obj;
        if (!Objects.equals(this.id, channelAccount.id)) {
            return false;
        }
        if (!Objects.equals(this.name, channelAccount.name)) {
            return false;
        }
        return true;
    }

    /**
     * Computes idHash * 31 + nameHash, using 0 for null, over the same two fields that equals
     * compares. With id null and a name hashing to 7, the result is 0 * 31 + 7 = 7.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return result + i;
    }
}
