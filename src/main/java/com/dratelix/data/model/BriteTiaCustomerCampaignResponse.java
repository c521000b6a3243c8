/*
 * Read-only campaign record whose fields all start as null and have no setters; the getters return
 * the stored values, lists included, without copying or checking them.
 */
package com.dratelix.data.model;

/**
 * A loyalty-tier campaign offered to the member.
 */
public final class BriteTiaCustomerCampaignResponse {
    /**
     * id and campaignId are separate fields; nothing in this class links or compares them.
     */
    private Integer id;
    private Integer campaignId;
    private String title;
    private String description;
    private String tag;
    private String imageUrl;
    private String detailUrl;
    /**
     * Start and end dates stay raw strings; nothing here parses or orders them, so any date check
     * belongs to the caller.
     */
    private String startDate;
    private String endDate;
    private String categoryKey;
    private String categoryName;
    /**
     * The stored list itself is returned, so adding or removing media through getMedia changes
     * this object.
     */
    private java.util.List<MediaResponse> media;
    /**
     * Boxed Boolean: a missing answer reads as null, so a caller that treats only TRUE as joinable
     * also rejects null.
     */
    private Boolean canJoin;
    private java.util.List<String> codes;

    public final Integer getId() {
        return id;
    }

    public final Integer getCampaignId() {
        return campaignId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTag() {
        return tag;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getDetailUrl() {
        return detailUrl;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getCategoryKey() {
        return categoryKey;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final java.util.List<MediaResponse> getMedia() {
        return media;
    }

    public final Boolean getCanJoin() {
        return canJoin;
    }

    public final java.util.List<String> getCodes() {
        return codes;
    }
}
