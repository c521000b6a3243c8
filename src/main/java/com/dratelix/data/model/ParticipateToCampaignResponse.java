package com.dratelix.data.model;

/**
 * The answer to joining a campaign.
 */
public final class ParticipateToCampaignResponse {
    private String message;

    public final String getMessage() {
        return message;
    }
}
