package com.dratelix.data.model;

/**
 * The answer to joining a loyalty-tier campaign.
 */
public final class BriteTiaCampaignJoinResponse {
    private String message;

    public final String getMessage() {
        return message;
    }
}
