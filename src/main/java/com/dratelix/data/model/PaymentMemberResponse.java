package com.dratelix.data.model;

/**
 * The member's wallet profile: the plate it pays for and whether a card is saved.
 */
public final class PaymentMemberResponse {
    private String plate;
    private Boolean hasCard;
    private String mobilePhone;

    public final String getPlate() {
        return plate;
    }

    public final String getMobilePhone() {
        return mobilePhone;
    }

    public final String getPlateNumber() {
        return plate;
    }

    public final boolean hasCard() {
        return Boolean.TRUE.equals(hasCard);
    }
}
