package com.dratelix.data.model;

/**
 * The token that authenticates a wallet card.
 */
public final class SetMasterPassCardAuthRequest {
    private String token;

    public SetMasterPassCardAuthRequest(String token) {
        this.token = token;
    }
}
