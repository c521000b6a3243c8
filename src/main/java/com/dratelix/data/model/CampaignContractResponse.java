/*
 * Wraps a single nullable content string for a campaign contract, with a getter and value-based
 * equals and hashCode.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignContractResponse {
    private String content;

    public final String getContent() {
        return this.content;
    }

    @Override
    public final String toString() {
        return "CampaignContractResponse(content=" + this.content + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignContractResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((CampaignContractResponse) other).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String content = this.content;
        // The hash is content's own String hash, or 0 when content is null, matching equals, which
        // treats two nulls as equal.
        return content == null ? 0 : content.hashCode();
    }
}
