/*
 * Models one campaign as eighteen final nullable fields, ranging from dates and texts to nested
 * category, participation, withdraw and button objects and a media list. equals and hashCode walk
 * all eighteen fields in declaration order. For the nested objects they defer to those types' own
 * equals and hashCode. toString likewise embeds each nested part's own text. The date fields stay
 * as raw strings, and nothing in this class parses or checks them.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CampaignsResponse {
    private final Integer id;
    private final String startDate;
    private final String endDate;
    private final String expirationDate;
    private final String visibleTo;
    private final String type;
    private final Boolean brileTec;
    private final String title;
    private final String instruction;
    private final String code;
    private final CampaignJoinType joinType;
    private final String tag;
    private final CategoryResponse category;
    private final CampaignParticipationResponse participation;
    private final CampaignWithDrawResponse withDraw;
    private final ArrayList<MediumResponse> media;
    private final CampaignButtonResponse button;
    private final Boolean isConsentRequired;

    /**
     * Sets only id, startDate, endDate, type, title, instruction, tag and media. On objects built
     * here, expirationDate, visibleTo, brileTec, code, joinType, category, participation,
     * withDraw, button and isConsentRequired are always null, so readers of those getters must
     * handle null.
     */
    public CampaignsResponse(Integer id, String startDate, String endDate, String type, String title, String instruction, String tag, ArrayList<MediumResponse> media) {
        // Every field is final, so this constructor is the only place values are set. The eight
        // caller values are stored without checks, so any of them may also be null.
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.expirationDate = null;
        this.visibleTo = null;
        this.type = type;
        this.brileTec = null;
        this.title = title;
        this.instruction = instruction;
        this.code = null;
        this.joinType = null;
        this.tag = tag;
        this.category = null;
        this.participation = null;
        this.withDraw = null;
        this.media = media;
        this.button = null;
        this.isConsentRequired = null;
    }

    @Override
    public final String toString() {
        // Appends name=value pairs for all eighteen fields in declaration order and closes with
        // ')'. A set participation prints its own CampaignParticipationResponse(...) text inside
        // this one, and null fields print as null.
        StringBuilder sb = a_2.g("CampaignsResponse(id=");
        sb.append(this.id);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(", visibleTo=");
        sb.append(this.visibleTo);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", brileTec=");
        sb.append(this.brileTec);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", instruction=");
        sb.append(this.instruction);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", joinType=");
        sb.append(this.joinType);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", participation=");
        sb.append(this.participation);
        sb.append(", withDraw=");
        sb.append(this.withDraw);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", button=");
        sb.append(this.button);
        sb.append(", isConsentRequired=");
        sb.append(this.isConsentRequired);
        sb.append(')');
        return sb.toString();
    }

    public final CampaignButtonResponse getButton() {
        return this.button;
    }

    public final CategoryResponse getCategory() {
        return this.category;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignsResponse)) {
            return false;
        }
        CampaignsResponse campaignsResponse = (CampaignsResponse) other;
        // Fields are checked in declaration order with null-safe areEqual, returning false at the
        // first mismatch. category, participation and withDraw compare through their own
        // field-by-field equals. media compares through ArrayList.equals, which matches elements
        // pairwise in order.
        if (!Intrinsics.areEqual(this.id, campaignsResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, campaignsResponse.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, campaignsResponse.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, campaignsResponse.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibleTo, campaignsResponse.visibleTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, campaignsResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brileTec, campaignsResponse.brileTec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, campaignsResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instruction, campaignsResponse.instruction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, campaignsResponse.code)) {
            return false;
        }
        // joinType is compared by reference rather than through areEqual, so two objects are equal
        // here only when they hold the very same joinType instance or both hold null.
        if (this.joinType != campaignsResponse.joinType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, campaignsResponse.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, campaignsResponse.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participation, campaignsResponse.participation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withDraw, campaignsResponse.withDraw)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, campaignsResponse.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, campaignsResponse.button)) {
            return false;
        }
        return Intrinsics.areEqual(this.isConsentRequired, campaignsResponse.isConsentRequired);
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getInstruction() {
        return this.instruction;
    }

    public final CampaignJoinType getJoinType() {
        return this.joinType;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // Uses a 31-multiplier fold: each field's hash is added, then the sum is multiplied by 31.
        // A null field counts as 0, and int overflow wraps silently. With only id = 7 set, 7 is
        // multiplied by 31 seventeen times, once per later step up to button, and the product
        // wraps into int range.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String startDate = this.startDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        String endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        String expirationDate = this.expirationDate;
        result = (result + (expirationDate == null ? 0 : expirationDate.hashCode())) * 31;
        String visibleTo = this.visibleTo;
        result = (result + (visibleTo == null ? 0 : visibleTo.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        Boolean brileTec = this.brileTec;
        result = (result + (brileTec == null ? 0 : brileTec.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String instruction = this.instruction;
        result = (result + (instruction == null ? 0 : instruction.hashCode())) * 31;
        String code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        CampaignJoinType joinType = this.joinType;
        result = (result + (joinType == null ? 0 : joinType.hashCode())) * 31;
        String tag = this.tag;
        result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
        CategoryResponse category = this.category;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        CampaignParticipationResponse participation = this.participation;
        result = (result + (participation == null ? 0 : participation.hashCode())) * 31;
        CampaignWithDrawResponse withDraw = this.withDraw;
        result = (result + (withDraw == null ? 0 : withDraw.hashCode())) * 31;
        ArrayList<MediumResponse> media = this.media;
        // ArrayList.hashCode folds the element hashes in order, so reordering media changes this
        // value as well as the result of equals.
        result = (result + (media == null ? 0 : media.hashCode())) * 31;
        CampaignButtonResponse button = this.button;
        result = (result + (button == null ? 0 : button.hashCode())) * 31;
        Boolean isConsentRequired = this.isConsentRequired;
        return result + (isConsentRequired != null ? isConsentRequired.hashCode() : 0);
    }

    public final ArrayList<MediumResponse> getMedia() {
        // Returns the same list object that was passed to the constructor, not a copy. Changing it
        // through either reference changes what equals and hashCode see on this object.
        return this.media;
    }

    public final CampaignParticipationResponse getParticipation() {
        return this.participation;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        // Returns the type string exactly as it was passed in; nothing in this class checks it
        // against CampaignType values.
        return this.type;
    }

    public final String getVisibleTo() {
        return this.visibleTo;
    }

    public final CampaignWithDrawResponse getWithDraw() {
        return this.withDraw;
    }

    public final Boolean getIsConsentRequired() {
        return this.isConsentRequired;
    }
}
