/*
 * Inbox settings of an action-based push, read from the JSON keys expTime and store, and able to
 * pass through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * order, a byte for store and then the expiration string, or values are read into the wrong
 * fields.
 */
package com.valranix.appconnect.sdk.actionbased;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;

@NullSafe
public class ActionBasedMessageInboxConfig implements Parcelable {

    @com.squareup.moshi.Json(name = "expTime")
    private String expirationTime;

    @com.squareup.moshi.Json(name = "store")
    private boolean store;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        dest.writeByte((byte) (store ? 1 : 0));
        dest.writeString(expirationTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ActionBasedMessageInboxConfig(Parcel in) {
        store = in.readByte() != 0;
        expirationTime = in.readString();
    }

    public static final Creator<ActionBasedMessageInboxConfig> CREATOR = new Creator<ActionBasedMessageInboxConfig>() {
        @Override
        public ActionBasedMessageInboxConfig createFromParcel(Parcel src) {
            return new ActionBasedMessageInboxConfig(src);
        }

        @Override
        public ActionBasedMessageInboxConfig[] newArray(int size) {
            return new ActionBasedMessageInboxConfig[size];
        }
    };

    private ActionBasedMessageInboxConfig() {
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public boolean isStore() {
        return store;
    }
}
