package com.valranix.appconnect.sdk.goal;

import android.os.Parcel;
import android.os.Parcelable;

import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * Parcelable goal condition. Serialization maps the short keys ky, op and vl to these fields.
 */
public class GoalCondition implements Parcelable {

    /**
     * Creator required for class implementing the parcelable interface.
     */
    public static final Creator<GoalCondition> CREATOR = new Creator<GoalCondition>() {
        @Override
        public GoalCondition createFromParcel(Parcel source) {
            return new GoalCondition(source);
        }

        @Override
        public GoalCondition[] newArray(int size) {
            return new GoalCondition[size];
        }
    };
    /**
     * Key the condition applies to.
     */
    @Json(name = "ky")
    @RequiredField
    private final String key;

    /**
     * Operator applied to the condition values.
     */
    @Json(name = "op")
    @RequiredField
    private final String operator;

    /**
     * Condition values for the key field.
     */
    @Json(name = "vl")
    private final List<String> values;

    /**
     * Constructor for parcelable. Should fill fields with same sequence of the
     * {@link #writeToParcel(Parcel, int)} calls.
     *
     * @param source read parameters from this source instance.
     */
    public GoalCondition(Parcel source) {
        // The read order must match writeToParcel (key, operator, values). Changing either side
        // alone shifts every field.
        this.key = source.readString();
        this.operator = source.readString();
        // If a null list was written, createStringArrayList returns null, so values may be null.
        // Only key and operator are required fields.
        this.values = source.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.operator);
        dest.writeStringList(this.values);
    }

    public final String getKey() {
        return key;
    }

    public final String getOperator() {
        return operator;
    }

    public final List<String> getValues() {
        return values;
    }
}
