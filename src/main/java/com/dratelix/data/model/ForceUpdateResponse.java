/*
 * Holds a version number and a URL, both nullable strings, with value equality and hashing over
 * the pair. The version stays as text: nothing here parses it or compares it as a number, so
 * callers decide how to order versions.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateResponse {
    private String url;

    private String versionNumber;

    public String toString() {
        StringBuilder builder = a_2.g("ForceUpdateResponse(versionNumber=");
        builder.append(this.versionNumber);
        builder.append(", url=");
        return d_2.e(builder, this.url, ')');
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVersionNumber() {
        return this.versionNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceUpdateResponse)) {
            return false;
        }
        ForceUpdateResponse forceUpdateResponse = (ForceUpdateResponse) obj;
        if (!Intrinsics.areEqual(this.versionNumber, forceUpdateResponse.versionNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, forceUpdateResponse.url);
    }

    /**
     * The version hash is multiplied by 31 before the URL hash is added, so swapping the two
     * strings between the fields generally gives a different hash.
     */
    public int hashCode() {
        String versionNumber = this.versionNumber;
        int versionHash = (versionNumber == null ? 0 : versionNumber.hashCode()) * 31;
        String url = this.url;
        return versionHash + (url != null ? url.hashCode() : 0);
    }
}
