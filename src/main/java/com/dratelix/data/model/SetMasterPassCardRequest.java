package com.dratelix.data.model;

/**
 * A card to save in the wallet: its first and last digits and the payment token.
 */
public final class SetMasterPassCardRequest {
    private String firstDigits;
    private String lastDigits;
    private String token;

    public SetMasterPassCardRequest(String firstDigits, String lastDigits, String token) {
        this.firstDigits = firstDigits;
        this.lastDigits = lastDigits;
        this.token = token;
    }
}
