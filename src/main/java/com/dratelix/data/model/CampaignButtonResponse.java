/*
 * Holds a campaign button's title and URL, both nullable, with getters and null-safe equals and
 * hashCode.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignButtonResponse {
    private String title;
    private String url;

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String toString() {
        return "CampaignButtonResponse(title=" + this.title + ", url=" + this.url + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignButtonResponse)) {
            return false;
        }
        CampaignButtonResponse response = (CampaignButtonResponse) other;
        if (!Intrinsics.areEqual(this.title, response.title)) {
            return false;
        }
        // The URL string is compared exactly, so URLs differing only in letter case or a trailing
        // slash are unequal.
        if (!Intrinsics.areEqual(this.url, response.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int result = title == null ? 0 : title.hashCode();
        String url = this.url;
        int result2 = url == null ? 0 : url.hashCode();
        // With both fields null the hash is 0; with title "A" and url null it is 65*31 = 2015.
        return (result * 31) + result2;
    }
}
