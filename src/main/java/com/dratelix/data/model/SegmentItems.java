/*
 * Read-only advantage record whose fields start as null; the content and image URL come back
 * exactly as filled.
 */
package com.dratelix.data.model;

/**
 * An advantage of a tier segment, shown as a page.
 */
public final class SegmentItems {
    private Integer id;
    private String pageTitle;
    private String content;
    private String imageUrl;
    private Boolean isCreateYourCampaign;

    public final Integer getId() {
        return id;
    }

    public final String getPageTitle() {
        return pageTitle;
    }

    public final String getContent() {
        return content;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /**
     * Kept as isCreateYourCampaign and returns a Boolean, so null is a third case besides true and
     * false.
     */
    public final Boolean isCreateYourCampaign() {
        return isCreateYourCampaign;
    }
}
