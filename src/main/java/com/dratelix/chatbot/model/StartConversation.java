/*
 * Holds the data for starting a conversation: its id, access token, token lifetime, stream URL and
 * referenceGrammarId. Gson binds expiresIn to the JSON key expires_in through @SerializedName,
 * while the other fields use their own names. Getters cover the id, stream URL and token, and
 * toString, equals and hashCode span all five fields.
 */
package com.dratelix.chatbot.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * expiresIn is a boxed Long, so it stays null when Gson finds no expires_in key, and it is
 * compared with Objects.equals like the string fields.
 */
public final class StartConversation implements Serializable {
    /**
     * This conversation ID
     */
    private String conversationId;
    /**
     * Token to access this conversation
     */
    private String token;
    /**
     * Lifetime of the token
     */
    @SerializedName("expires_in")
    private Long expiresIn;
    /**
     * Stream url to connect to the conversation
     */
    private String streamUrl;
    /**
     * No getter exposes this field, but it is still printed, compared and hashed along with the
     * other four.
     */
    private String referenceGrammarId;

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Prints all five fields in declaration order, writing nulls as the word null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartConversation(conversationId=");
        sb.append(this.conversationId);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(", streamUrl=");
        sb.append(this.streamUrl);
        sb.append(", referenceGrammarId=");
        sb.append(this.referenceGrammarId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns false at the first of the five fields that differs, using Objects.equals so that
     * nulls match only nulls.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartConversation)) {
            return false;
        }
        StartConversation startConversation = (StartConversation) obj;
        if (!Objects.equals(this.conversationId, startConversation.conversationId)) {
            return false;
        }
        if (!Objects.equals(this.token, startConversation.token)) {
            return false;
        }
        if (!Objects.equals(this.expiresIn, startConversation.expiresIn)) {
            return false;
        }
        if (!Objects.equals(this.streamUrl, startConversation.streamUrl)) {
            return false;
        }
        if (!Objects.equals(this.referenceGrammarId, startConversation.referenceGrammarId)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the five hashes with multiplier 31, using 0 for null. expiresIn uses Long.hashCode,
     * which folds the high and low 32 bits together. An expiresIn of 1800 with every other field
     * null gives 1800 * 31 * 31 = 1729800.
     */
    @Override
    public final int hashCode() {
        String conversationId = this.conversationId;
        int i = 0;
        int idHash = (conversationId == null ? 0 : conversationId.hashCode()) * 31;
        String token = this.token;
        int tokenHash = (idHash + (token == null ? 0 : token.hashCode())) * 31;
        Long expiresIn = this.expiresIn;
        int expiresHash = (tokenHash + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        int streamHash = (expiresHash + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        String referenceGrammarId = this.referenceGrammarId;
        if (referenceGrammarId != null) {
            i = referenceGrammarId.hashCode();
        }
        return streamHash + i;
    }
}
