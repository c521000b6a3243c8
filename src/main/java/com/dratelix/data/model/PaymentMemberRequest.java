package com.dratelix.data.model;

/**
 * The plate to save in the wallet profile.
 */
public final class PaymentMemberRequest {
    private String plate;

    public PaymentMemberRequest(String plate) {
        this.plate = plate;
    }
}
