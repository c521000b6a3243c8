/*
 * Holds a push notification that comes from one of three places: Moshi reading JSON, the nested
 * Builder, or CREATOR rebuilding it from an Android Parcel. The private constructor makes all
 * three start from an empty object. Every payload value is kept as a string, including store and
 * the conversion rules, which this class does not parse. The attributes map is transient, so Moshi
 * skips it: it is set through setAttributes or the Builder and is carried through the Parcel.
 * getRequestCode turns the notification's identity into a stable positive int for showing it.
 */
package com.valranix.appconnect.sdk.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;

/**
 * A push notification as the push payload carries it (every value a string): its ids, its content,
 * its action, its buttons, whether the inbox keeps it and until when, and its conversion rules. The
 * payload's parameters are set apart as its attributes.
 */
@NullSafe
public final class PushNotification implements Parcelable {
    @Json(name = "pushId")
    private String pushId;
    @Json(name = "scheduleId")
    private String scheduleId;
    @RequiredField
    @Json(name = "title")
    private String title;
    @RequiredField
    @Json(name = "body")
    private String body;
    @Json(name = "actionType")
    private String actionType;
    @Json(name = "actionTargetUrl")
    private String actionTargetUrl;
    @Json(name = "mediaUrl")
    private String mediaUrl;
    @Json(name = "sound")
    private String sound;
    @Json(name = "buttons")
    private List<PushNotificationButton> buttons;
    @Json(name = "store")
    private String store;
    @Json(name = "expTime")
    private String expTime;
    @Json(name = "cnrules")
    private String conversionRules;
    private transient Map<String, String> attributes;

    /**
     * Private, so outside code gets an instance only through the Builder, CREATOR or
     * deserialisation.
     */
    private PushNotification() {
    }

    public String getNotificationId() {
        return pushId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getContentTitle() {
        return title;
    }

    public String getContentBody() {
        return body;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionTargetUrl;
    }

    public String getNotificationImageUrl() {
        return mediaUrl;
    }

    public String getSound() {
        return sound;
    }

    public List<PushNotificationButton> getButtons() {
        return buttons;
    }

    /** Whether the inbox keeps the notification ("true" or "false"). */
    public String getStore() {
        return store;
    }

    /** Until when the inbox keeps the notification. */
    public String getExpTime() {
        return expTime;
    }

    public String getConversionRules() {
        return conversionRules;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(final Map<String, String> attributes) {
        // Stores the given map itself, so later changes to that map show up in this notification.
        this.attributes = attributes;
    }

    /** The id the notification is shown under; the same for the same push. */
    public int getRequestCode() {
        // Uses pushId with scheduleId when there is a pushId, and title with body otherwise.
        // String concatenation writes null as "null", so pushId "a" with no scheduleId gives the
        // key "a/null", and a null title or body does not throw.
        final String key = pushId != null ? pushId + "/" + scheduleId : title + "/" + body;
        // The mask 0x3fffffff keeps the low 30 bits, giving 0 to 1073741823, and adding 16 shifts
        // that to 16 to 1073741839, so the result is never negative, never below 16 and cannot
        // overflow. For a hash of -1 the mask gives 1073741823 and the code is 1073741839. Equal
        // keys always give equal codes, but two different keys can also share a code.
        return (key.hashCode() & 0x3fffffff) + 16;
    }

    @Override
    public String toString() {
        // Leaves out mediaUrl, sound, buttons, store, expTime, the conversion rules and the
        // attributes.
        return "PushNotification{pushId='" + pushId + "', scheduleId='" + scheduleId + "', title='" + title
                + "', body='" + body + "', actionType='" + actionType + "', actionTargetUrl='" + actionTargetUrl + "'}";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A Parcel is read back by position, so this order must match createFromParcel exactly. A
        // new field has to go at the same place in both methods.
        dest.writeString(pushId);
        dest.writeString(scheduleId);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(actionType);
        dest.writeString(actionTargetUrl);
        dest.writeString(mediaUrl);
        dest.writeString(sound);
        // Writes a count, or a null marker, and then each button through its own writeToParcel;
        // createTypedArrayList reads them back with PushNotificationButton.CREATOR.
        dest.writeTypedList(buttons);
        dest.writeString(store);
        dest.writeString(expTime);
        dest.writeString(conversionRules);
        dest.writeMap(attributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
        @Override
        @SuppressWarnings("unchecked")
        public PushNotification createFromParcel(final Parcel source) {
            final PushNotification notification = new PushNotification();
            notification.pushId = source.readString();
            notification.scheduleId = source.readString();
            notification.title = source.readString();
            notification.body = source.readString();
            notification.actionType = source.readString();
            notification.actionTargetUrl = source.readString();
            notification.mediaUrl = source.readString();
            notification.sound = source.readString();
            // A null list was written as a null marker, so it comes back as null here.
            notification.buttons = source.createTypedArrayList(PushNotificationButton.CREATOR);
            notification.store = source.readString();
            notification.expTime = source.readString();
            notification.conversionRules = source.readString();
            // A null attributes map was written as a null marker, which readMap reads as no
            // entries. The rebuilt notification therefore always has a map, empty if none was
            // sent.
            final HashMap<String, String> attributes = new HashMap<>();
            // readMap fills this map in place with whatever keys and values were written, so its
            // entries are strings only if the writer's were.
            source.readMap(attributes, PushNotification.class.getClassLoader());
            notification.attributes = attributes;
            return notification;
        }

        @Override
        public PushNotification[] newArray(final int size) {
            return new PushNotification[size];
        }
    };

    /** Builds a notification from its title and body. */
    public static final class Builder {
        /**
         * The one instance under construction; each setter writes straight into it.
         */
        private final PushNotification notification = new PushNotification();

        /**
         * Title and body are the only values asked for up front; every other field stays null
         * unless its setter is called.
         */
        public Builder(final String title, final String body) {
            notification.title = title;
            notification.body = body;
        }

        public Builder setPushId(final String pushId) {
            notification.pushId = pushId;
            return this;
        }

        public Builder setScheduleId(final String scheduleId) {
            notification.scheduleId = scheduleId;
            return this;
        }

        public Builder setActionType(final String actionType) {
            notification.actionType = actionType;
            return this;
        }

        public Builder setActionTargetUrl(final String actionTargetUrl) {
            notification.actionTargetUrl = actionTargetUrl;
            return this;
        }

        public Builder setMediaUrl(final String mediaUrl) {
            notification.mediaUrl = mediaUrl;
            return this;
        }

        public Builder setButtons(final List<PushNotificationButton> buttons) {
            notification.buttons = buttons;
            return this;
        }

        public Builder setSound(final String sound) {
            notification.sound = sound;
            return this;
        }

        public Builder setAttributes(final Map<String, String> attributes) {
            notification.attributes = attributes;
            return this;
        }

        public Builder setConversionRules(final String conversionRules) {
            notification.conversionRules = conversionRules;
            return this;
        }

        public Builder setStore(final String store) {
            notification.store = store;
            return this;
        }

        public Builder setExpTime(final String expTime) {
            notification.expTime = expTime;
            return this;
        }

        /**
         * Returns that instance itself, not a copy. Calling build twice gives the same object, and
         * a setter called after build changes the notification already returned.
         */
        public PushNotification build() {
            return notification;
        }
    }
}
