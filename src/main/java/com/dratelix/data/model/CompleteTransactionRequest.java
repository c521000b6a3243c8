package com.dratelix.data.model;

/**
 * Completes a payment with the chosen card, the payment reference and where the user is.
 */
public final class CompleteTransactionRequest {
    private String cardId;
    private String referenceNo;
    private Double latitude;
    private Double longitude;

    public CompleteTransactionRequest(String cardId, String referenceNo, Double latitude, Double longitude) {
        this.cardId = cardId;
        this.referenceNo = referenceNo;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
