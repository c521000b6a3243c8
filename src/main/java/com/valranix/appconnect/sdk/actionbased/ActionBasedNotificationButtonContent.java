/*
 * One notification button of an action-based push, made of an id, a label, an action and an action
 * URI. Its JSON keys come from the Json annotations, and it can travel through an Android Parcel.
 * The only constructor reads a Parcel, and the getters return the stored strings as they are.
 */
package com.valranix.appconnect.sdk.actionbased;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;

@NullSafe
public class ActionBasedNotificationButtonContent implements AppConnectNotificationButton, Parcelable {

    @com.squareup.moshi.Json(name = "buttonId")
    private final String buttonId;

    @com.squareup.moshi.Json(name = "text")
    private final String text;

    @com.squareup.moshi.Json(name = "action")
    private final String action;

    @com.squareup.moshi.Json(name = "actionURI")
    private final String actionURI;

    /**
     * Reads the four strings in the order writeToParcel writes them: buttonId, text, action,
     * actionURI. Changing either side alone scrambles the fields.
     */
    public ActionBasedNotificationButtonContent(Parcel source) {
        buttonId = source.readString();
        text = source.readString();
        action = source.readString();
        actionURI = source.readString();
    }

    /**
     * Android's Parcel machinery uses CREATOR to rebuild single instances and typed arrays of this
     * class.
     */
    public static final Creator<ActionBasedNotificationButtonContent> CREATOR = new Creator<ActionBasedNotificationButtonContent>() {
        @Override
        public ActionBasedNotificationButtonContent createFromParcel(Parcel source) {
            return new ActionBasedNotificationButtonContent(source);
        }

        @Override
        public ActionBasedNotificationButtonContent[] newArray(int size) {
            return new ActionBasedNotificationButtonContent[size];
        }
    };

    @Nullable
    @Override
    public String getAction() {
        return action;
    }

    @Nullable
    @Override
    public String getActionURI() {
        return actionURI;
    }

    @Nullable
    @Override
    public String getButtonId() {
        return buttonId;
    }

    @NonNull
    @Override
    public String getText() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buttonId);
        dest.writeString(text);
        dest.writeString(action);
        dest.writeString(actionURI);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
