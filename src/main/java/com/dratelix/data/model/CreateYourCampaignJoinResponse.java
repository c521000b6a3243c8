package com.dratelix.data.model;

/**
 * The answer to joining an own campaign.
 */
public final class CreateYourCampaignJoinResponse {
    private String message;

    public final String getMessage() {
        return message;
    }
}
