/*
 * Read-only campaign record whose fields all start as null and have no setters; one class serves
 * both the list entry and the create answer, so a given response may fill only some of the fields.
 */
package com.dratelix.data.model;

/**
 * A campaign the member can build for themself, or the answer to creating one.
 */
public final class CreateYourCampaignResponse {
    private Integer id;
    private String title;
    private String message;
    /**
     * Dates are raw strings; nothing here parses them or checks that the start comes before the
     * end.
     */
    private String startDate;
    private String endDate;
    /**
     * Both flags are boxed Booleans, so each of them can be true, false or null.
     */
    private Boolean isParticipationEnabled;
    private Boolean isCreateYourCampaign;
    private java.util.List<MediaResponse> media;
    private String product;
    private String campaignType;
    /**
     * price and earning are text, not numbers, so this class does no arithmetic on them and they
     * are shown as given.
     */
    private String price;
    private String earning;
    private String information;
    private String priceDescription;

    public final Integer getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final String getEndDate() {
        return endDate;
    }

    /**
     * Named isParticipationEnabled rather than getIsParticipationEnabled; it still returns null
     * when the flag was never filled.
     */
    public final Boolean isParticipationEnabled() {
        return isParticipationEnabled;
    }

    public final Boolean isCreateYourCampaign() {
        return isCreateYourCampaign;
    }

    /**
     * The stored media list is returned itself, so edits through it change this object.
     */
    public final java.util.List<MediaResponse> getMedia() {
        return media;
    }

    public final String getProduct() {
        return product;
    }

    public final String getCampaignType() {
        return campaignType;
    }

    public final String getPrice() {
        return price;
    }

    public final String getEarning() {
        return earning;
    }

    public final String getInformation() {
        return information;
    }

    public final String getPriceDescription() {
        return priceDescription;
    }
}
