/*
 * Holds a localId and a locale string and converts them to and from JSON through interface g.
 * Method b reads both keys from a JSONObject, and e writes them to a JSONStringer through d_2.
 * equals and hashCode compare both fields and treat null as an ordinary value.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import xi.g;
import app.logging.json.d_2;

public final class LocaleInfo implements g {
    public String localId;
    public String locale;

    @Override
    public final void b(JSONObject json) {
        // With a null fallback, a missing key sets the field to null, overwriting any earlier
        // value.
        this.localId = json.optString("localId", (String)null);
        this.locale = json.optString("locale", (String)null);
    }

    @Override
    public final void e(JSONStringer jsonWriter) throws JSONException {
        d_2.d(jsonWriter, "localId", this.localId);
        d_2.d(jsonWriter, "locale", this.locale);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && LocaleInfo.class == other.getClass()) {
            LocaleInfo that = (LocaleInfo)other;
            if(this.localId != null) {
                if(!this.localId.equals(that.localId)) {
                    return false;
                }
            } else if(that.localId != null) {
                return false;
            }

            if(this.locale != null) {
                if(!this.locale.equals(that.locale)) {
                    return false;
                }
            } else if(that.locale != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0; for example, localId null and locale "tr" give 31 * 0 +
        // "tr".hashCode().
        int result = this.localId != null ? this.localId.hashCode() : 0;
        result = 31 * result + (this.locale != null ? this.locale.hashCode() : 0);
        return result;
    }

}
