/*
 * Holds a push notification button that can come from Moshi JSON, from the nested Builder or from
 * a Parcel through CREATOR. It implements AppConnectNotificationButton by overriding that type's
 * four getters. Nothing in the class changes a button once made. The buttonId carries
 * @RequiredField, but the Builder runs no checks, so any field it was not given is null.
 */
package com.valranix.appconnect.sdk.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import com.squareup.moshi.Json;

/**
 * A button of a push notification.
 */
@NullSafe
public final class PushNotificationButton implements AppConnectNotificationButton {
    @RequiredField
    @Json(name = "buttonId")
    private final String buttonId;
    @Json(name = "text")
    private final String text;
    @Json(name = "action")
    private final String action;
    @Json(name = "actionURI")
    private final String actionURI;

    /**
     * Private, so a button is made only through the Builder, CREATOR or deserialisation. Both
     * callers pass the arguments in the order buttonId, text, action, actionURI and must keep it.
     */
    private PushNotificationButton(final String buttonId, final String text, final String action, final String actionURI) {
        this.buttonId = buttonId;
        this.text = text;
        this.action = action;
        this.actionURI = actionURI;
    }

    @Override
    public String getButtonId() {
        return buttonId;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getActionURI() {
        return actionURI;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes the four strings in constructor order, which createFromParcel reads back by
        // position.
        dest.writeString(buttonId);
        dest.writeString(text);
        dest.writeString(action);
        dest.writeString(actionURI);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushNotificationButton> CREATOR = new Creator<PushNotificationButton>() {
        @Override
        public PushNotificationButton createFromParcel(final Parcel source) {
            // Java evaluates arguments left to right, so the four reads land in buttonId, text,
            // action and actionURI in the order writeToParcel wrote them. Reordering either side
            // would swap the values without any error.
            return new PushNotificationButton(source.readString(), source.readString(), source.readString(),
                    source.readString());
        }

        @Override
        public PushNotificationButton[] newArray(final int size) {
            return new PushNotificationButton[size];
        }
    };

    /** Builds a button. */
    public static final class Builder {
        private String buttonId;
        private String text;
        private String action;
        private String actionURI;

        public Builder setButtonId(final String buttonId) {
            this.buttonId = buttonId;
            return this;
        }

        public Builder setText(final String text) {
            this.text = text;
            return this;
        }

        public Builder setAction(final String action) {
            this.action = action;
            return this;
        }

        public Builder setActionURI(final String actionURI) {
            this.actionURI = actionURI;
            return this;
        }

        public PushNotificationButton build() {
            // Makes a new button from the current values on each call, so the builder can be
            // reused, and later setter calls do not change buttons already built.
            return new PushNotificationButton(buttonId, text, action, actionURI);
        }
    }
}
