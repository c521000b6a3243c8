/*
 * Holds a list of ticket keys plus a device make and model, and maps them to and from JSON through
 * interface g under the keys ticketKeys, devMake and devModel. Method b reads the list through
 * d_2.c and the strings through optString. Method e writes the list through d_2.f and the strings
 * through d_2.d. equals and hashCode cover all three fields, with null treated as an ordinary
 * value.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import java.util.List;

import xi.g;
import app.logging.json.d_2;

public final class TicketDeviceInfo implements g {
    public List<String> ticketKeys;
    public String devMake;
    public String devModel;

    @Override
    public final void b(JSONObject json) throws JSONException {
        this.ticketKeys = d_2.c(json, "ticketKeys");
        // A missing devMake or devModel key sets that field to null.
        this.devMake = json.optString("devMake", (String) null);
        this.devModel = json.optString("devModel", (String) null);
    }

    @Override
    public final void e(JSONStringer jsonWriter) throws JSONException {
        d_2.f(jsonWriter, "ticketKeys", this.ticketKeys);
        d_2.d(jsonWriter, "devMake", this.devMake);
        d_2.d(jsonWriter, "devModel", this.devModel);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && TicketDeviceInfo.class == other.getClass()) {
            TicketDeviceInfo that = (TicketDeviceInfo)other;
            if(this.ticketKeys != null) {
                // List equality is element by element and depends on order, so the same keys in a
                // different order make two instances unequal.
                if(!this.ticketKeys.equals(that.ticketKeys)) {
                    return false;
                }
            } else if(that.ticketKeys != null) {
                return false;
            }

            if(this.devMake != null) {
                if(!this.devMake.equals(that.devMake)) {
                    return false;
                }
            } else if(that.devMake != null) {
                return false;
            }

            if(this.devModel != null) {
                if(!this.devModel.equals(that.devModel)) {
                    return false;
                }
            } else if(that.devModel != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The list's hash also depends on element order, which keeps hashCode consistent with
        // equals.
        int hash = this.ticketKeys != null ? this.ticketKeys.hashCode() : 0;
        hash = 31 * hash + (this.devMake != null ? this.devMake.hashCode() : 0);
        hash = 31 * hash + (this.devModel != null ? this.devModel.hashCode() : 0);
        return hash;
    }
}
