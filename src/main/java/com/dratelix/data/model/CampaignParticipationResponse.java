/*
 * Carries ten nullable boxed fields about campaign participation: a flag, three strings, three
 * Double amounts and three Integer counts. No constructor or setter is declared, so every field
 * starts as null and each getter may return null. equals and hashCode walk the same ten fields in
 * the same order, so objects that compare equal always hash alike. toString lists the fields in
 * that same order.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignParticipationResponse {
    private Boolean isParticipated;
    private String description;
    private String earnedCode;
    private String createdOn;
    private Double earnedPoint;
    private Double accumulation;
    private Double remainingAccumulation;
    private Integer benefitStep;
    private Integer participationCount;
    private Integer remainingParticipationCount;

    @Override
    public final String toString() {
        // Each field before the last is appended as name=value in declaration order, and
        // StringBuilder writes a null field as the text null.
        StringBuilder sb = a_2.g("CampaignParticipationResponse(isParticipated=");
        sb.append(this.isParticipated);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", earnedCode=");
        sb.append(this.earnedCode);
        sb.append(", createdOn=");
        sb.append(this.createdOn);
        sb.append(", earnedPoint=");
        sb.append(this.earnedPoint);
        sb.append(", accumulation=");
        sb.append(this.accumulation);
        sb.append(", remainingAccumulation=");
        sb.append(this.remainingAccumulation);
        sb.append(", benefitStep=");
        sb.append(this.benefitStep);
        sb.append(", participationCount=");
        sb.append(this.participationCount);
        sb.append(", remainingParticipationCount=");
        return g.j(sb, this.remainingParticipationCount, ')');
    }

    public final Double getAccumulation() {
        return this.accumulation;
    }

    public final Integer getBenefitStep() {
        return this.benefitStep;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEarnedCode() {
        return this.earnedCode;
    }

    public final Double getEarnedPoint() {
        return this.earnedPoint;
    }

    /**
     * Returns a Boolean, not a boolean, so it can be null, and unboxing a null result throws
     * NullPointerException.
     */
    public final Boolean getIsParticipated() {
        return this.isParticipated;
    }

    public final Integer getParticipationCount() {
        return this.participationCount;
    }

    public final Double getRemainingAccumulation() {
        return this.remainingAccumulation;
    }

    public final Integer getRemainingParticipationCount() {
        return this.remainingParticipationCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignParticipationResponse)) {
            return false;
        }
        CampaignParticipationResponse campaignParticipationResponse = (CampaignParticipationResponse) other;
        // areEqual treats two nulls as equal and a null against a value as unequal, and otherwise
        // delegates to equals; the check stops at the first field that differs.
        if (!Intrinsics.areEqual(this.isParticipated, campaignParticipationResponse.isParticipated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, campaignParticipationResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.earnedCode, campaignParticipationResponse.earnedCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdOn, campaignParticipationResponse.createdOn)) {
            return false;
        }
        // The cast to Object makes the Double fields use the Object comparison and so
        // Double.equals, under which NaN equals NaN and 0.0 differs from -0.0. This matches
        // Double.hashCode in hashCode below, so equal objects keep equal hashes.
        if (!Intrinsics.areEqual((Object) this.earnedPoint, campaignParticipationResponse.earnedPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accumulation, campaignParticipationResponse.accumulation)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.remainingAccumulation, campaignParticipationResponse.remainingAccumulation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefitStep, campaignParticipationResponse.benefitStep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participationCount, campaignParticipationResponse.participationCount)) {
            return false;
        }
        return Intrinsics.areEqual(this.remainingParticipationCount, campaignParticipationResponse.remainingParticipationCount);
    }

    @Override
    public final int hashCode() {
        Boolean isParticipated = this.isParticipated;
        // Each step adds one field's hash, with null adding 0, then multiplies by 31. If every
        // field is null except remainingParticipationCount = 4, each step stays at 0 and the
        // result is 4. If participationCount = 1 as well, the result becomes 1 * 31 + 4 = 35.
        int result = (isParticipated == null ? 0 : isParticipated.hashCode()) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String earnedCode = this.earnedCode;
        result = (result + (earnedCode == null ? 0 : earnedCode.hashCode())) * 31;
        String createdOn = this.createdOn;
        result = (result + (createdOn == null ? 0 : createdOn.hashCode())) * 31;
        Double earnedPoint = this.earnedPoint;
        result = (result + (earnedPoint == null ? 0 : earnedPoint.hashCode())) * 31;
        Double accumulation = this.accumulation;
        result = (result + (accumulation == null ? 0 : accumulation.hashCode())) * 31;
        Double remainingAccumulation = this.remainingAccumulation;
        result = (result + (remainingAccumulation == null ? 0 : remainingAccumulation.hashCode())) * 31;
        Integer benefitStep = this.benefitStep;
        result = (result + (benefitStep == null ? 0 : benefitStep.hashCode())) * 31;
        Integer participationCount = this.participationCount;
        result = (result + (participationCount == null ? 0 : participationCount.hashCode())) * 31;
        Integer remainingParticipationCount = this.remainingParticipationCount;
        return result + (remainingParticipationCount != null ? remainingParticipationCount.hashCode() : 0);
    }
}
