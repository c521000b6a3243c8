/*
 * Wraps one campaign id to send; no setter exists, so it stays as constructed.
 */
package com.dratelix.data.model;

/**
 * An own campaign to join.
 */
public final class CreateYourCampaignRequest {
    private Integer id;

    public CreateYourCampaignRequest(Integer id) {
        this.id = id;
    }

    public final Integer getId() {
        return id;
    }
}
