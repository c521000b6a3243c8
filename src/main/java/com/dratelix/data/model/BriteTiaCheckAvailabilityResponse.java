/*
 * Read-only availability answer; every count is an Integer and the flag a Boolean, so each getter
 * can return null when the value was never filled.
 */
package com.dratelix.data.model;

/**
 * Whether the member may create an own campaign, and how many places it has.
 */
public final class BriteTiaCheckAvailabilityResponse {
    private Boolean createYourCampaign;
    private Integer participantCount;
    private Integer maxParticipants;
    private Integer remainingParticipate;
    private Integer participate;

    /**
     * Boxed Boolean, so callers handle null as well as true and false, unlike
     * PaymentMemberResponse.hasCard, which turns null into false.
     */
    public final Boolean getCreateYourCampaign() {
        return createYourCampaign;
    }

    public final Integer getParticipantCount() {
        return participantCount;
    }

    public final Integer getMaxParticipants() {
        return maxParticipants;
    }

    public final Integer getRemainingParticipate() {
        return remainingParticipate;
    }

    public final Integer getParticipate() {
        return participate;
    }
}
