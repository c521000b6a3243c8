/*
 * Bundles four optional filters, a visibleTo string, a categoryId, a showOnMain flag and a
 * keyword, and gives them value semantics. No constructor, setter or getter is declared, so the
 * methods here only read the fields, which start out null. equals and hashCode cover all four
 * fields in the same order, so equal requests always hash alike.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignsRequest {
    private String visibleTo;
    private Integer categoryId;
    private Boolean showOnMain;
    private String keyword;

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("CampaignsRequest(visibleTo=");
        sb.append(this.visibleTo);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", showOnMain=");
        sb.append(this.showOnMain);
        sb.append(", keyword=");
        return d_2.e(sb, this.keyword, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignsRequest)) {
            return false;
        }
        CampaignsRequest campaignsRequest = (CampaignsRequest) other;
        if (!Intrinsics.areEqual(this.visibleTo, campaignsRequest.visibleTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, campaignsRequest.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showOnMain, campaignsRequest.showOnMain)) {
            return false;
        }
        return Intrinsics.areEqual(this.keyword, campaignsRequest.keyword);
    }

    @Override
    public final int hashCode() {
        String visibleTo = this.visibleTo;
        // Each step adds a field's hash and multiplies by 31, with null adding 0. With only
        // categoryId = 3 set, the null visibleTo gives 0, then (0 + 3) * 31 = 93, then 93 * 31 =
        // 2883 for the null showOnMain, plus 0 for the null keyword, giving 2883.
        int result = (visibleTo == null ? 0 : visibleTo.hashCode()) * 31;
        Integer categoryId = this.categoryId;
        result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        Boolean showOnMain = this.showOnMain;
        result = (result + (showOnMain == null ? 0 : showOnMain.hashCode())) * 31;
        String keyword = this.keyword;
        return result + (keyword != null ? keyword.hashCode() : 0);
    }
}
