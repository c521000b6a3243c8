/*
 * Holds session metadata and maps it to and from JSON through interface g, using the keys libVer,
 * epoch, seq and installId. Method b fills the fields from a JSONObject, and e writes all four
 * through d_2. equals and hashCode cover every field and treat null as an ordinary value, so the
 * class can serve as a map key or be compared after a round trip.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import java.util.UUID;

import xi.g;
import app.logging.json.d_2;

public final class SessionInfo implements g {
    public String libVersion;
    public String epoch;
    public Long sequence;
    public UUID installId;

    @Override
    public final void b(JSONObject json) throws JSONException {
        this.libVersion = json.optString("libVer", (String)null);
        this.epoch = json.optString("epoch", (String)null);
        // The sequence is read through d_2.b rather than optString, because the field is a Long.
        this.sequence = d_2.b(json, "seq");
        // Unlike the other fields, a missing installId key leaves the earlier value in place
        // instead of resetting it to null. A malformed value makes UUID.fromString throw
        // IllegalArgumentException.
        if(json.has("installId")) {
            this.installId = UUID.fromString(json.getString("installId"));
        }

    }

    @Override
    public final void e(JSONStringer jsonWriter) throws JSONException {
        d_2.d(jsonWriter, "libVer", this.libVersion);
        d_2.d(jsonWriter, "epoch", this.epoch);
        d_2.d(jsonWriter, "seq", this.sequence);
        d_2.d(jsonWriter, "installId", this.installId);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && SessionInfo.class == other.getClass()) {
            SessionInfo that = (SessionInfo)other;
            if(this.libVersion != null) {
                if(!this.libVersion.equals(that.libVersion)) {
                    return false;
                }
            } else if(that.libVersion != null) {
                return false;
            }

            if(this.epoch != null) {
                if(!this.epoch.equals(that.epoch)) {
                    return false;
                }
            } else if(that.epoch != null) {
                return false;
            }

            // Long.equals compares values, so two separately boxed sequences of 5 count as equal.
            if(this.sequence != null) {
                if(!this.sequence.equals(that.sequence)) {
                    return false;
                }
            } else if(that.sequence != null) {
                return false;
            }

            if(this.installId != null) {
                if(!this.installId.equals(that.installId)) {
                    return false;
                }
            } else if(that.installId != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The fields fold in declaration order with multiplier 31. Example: all fields null except
        // sequence 5 gives 0, then 0, then 31 * 0 + 5 = 5, then 31 * 5 + 0 = 155.
        int hash = this.libVersion != null ? this.libVersion.hashCode() : 0;
        hash = 31 * hash + (this.epoch != null ? this.epoch.hashCode() : 0);
        hash = 31 * hash + (this.sequence != null ? this.sequence.hashCode() : 0);
        hash = 31 * hash + (this.installId != null ? this.installId.hashCode() : 0);
        return hash;
    }
}
