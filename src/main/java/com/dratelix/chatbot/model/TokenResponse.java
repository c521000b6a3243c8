/*
 * Holds a token reply: the conversation id the token is for, the token itself and its lifetime.
 * Gson reads the JSON key expires_in into expiresIn. Only the token has a getter, while toString,
 * equals and hashCode cover all three fields.
 */
package com.dratelix.chatbot.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class TokenResponse implements Serializable {
    /**
     * The id of the conversation this credentials are for.
     */
    private String conversationId;
    private String token;
    /**
     * The lifetime of the token.
     */
    @SerializedName("expires_in")
    private Long expiresIn;

    public final String getToken() {
        return this.token;
    }

    /**
     * Lists the three fields in declaration order, writing nulls as the word null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenResponse(conversationId=");
        sb.append(this.conversationId);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Compares conversationId, token and expiresIn with Objects.equals and stops at the first
     * difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        if (!Objects.equals(this.conversationId, tokenResponse.conversationId)) {
            return false;
        }
        if (!Objects.equals(this.token, tokenResponse.token)) {
            return false;
        }
        if (!Objects.equals(this.expiresIn, tokenResponse.expiresIn)) {
            return false;
        }
        return true;
    }

    /**
     * Computes (idHash * 31 + tokenHash) * 31 + expiresHash, using 0 for null. expiresIn is the
     * last term, so a lone expiresIn of 3600 gives exactly 3600.
     */
    @Override
    public final int hashCode() {
        String conversationId = this.conversationId;
        int i = 0;
        int idHash = (conversationId == null ? 0 : conversationId.hashCode()) * 31;
        String token = this.token;
        int tokenHash = (idHash + (token == null ? 0 : token.hashCode())) * 31;
        Long expiresIn = this.expiresIn;
        if (expiresIn != null) {
            i = expiresIn.hashCode();
        }
        return tokenHash + i;
    }
}
