package com.valranix.appconnect.sdk.goal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * Parcelable goal definition: the conversion event, its window, the goal id, expected parameters
 * and the conditions.
 */
public class GoalPayloadItem implements Parcelable {

    /**
     * Creator required for class implementing the parcelable interface.
     */
    public static final Creator<GoalPayloadItem> CREATOR = new Creator<GoalPayloadItem>() {
        @Override
        public GoalPayloadItem createFromParcel(Parcel source) {
            return new GoalPayloadItem(source);
        }

        @Override
        public GoalPayloadItem[] newArray(int size) {
            return new GoalPayloadItem[size];
        }
    };
    /**
     * Name of the conversion event.
     */
    @Json(name = "cen")
    private final String conversionEvent;
    /**
     * Conversion window value.
     */
    @Json(name = "cwd")
    private final long conversionWindow;
    /**
     * Identifier of goal.
     */
    @Json(name = "gid")
    private final String goalId;
    /**
     * Expected event parameter names.
     */
    @Json(name = "params")
    private final List<String> params;
    /**
     * A list of expected parameter names of an array data type within the
     * event.
     */
    @Json(name = "arrayParams")
    private final List<String> arrayParams;
    /**
     * Conditions of the goal.
     */
    @Json(name = "ac")
    private final List<GoalCondition> conditions;

    /**
     * Constructor for parcelable. Should fill fields with same sequence of the
     * {@link #writeToParcel(Parcel, int)} calls.
     *
     * @param source read parameters from this source instance.
     */
    public GoalPayloadItem(Parcel source) {
        // Fields are read in exactly the order writeToParcel writes them: string, long, string,
        // string list, string list, typed list. Any mismatch corrupts every later field.
        this.conversionEvent = source.readString();
        this.conversionWindow = source.readLong();
        this.goalId = source.readString();
        this.params = source.createStringArrayList();
        this.arrayParams = source.createStringArrayList();
        // Each condition is rebuilt through GoalCondition.CREATOR, which must pair with
        // writeTypedList. A null list is read back as null.
        this.conditions = source.createTypedArrayList(GoalCondition.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.conversionEvent);
        dest.writeLong(this.conversionWindow);
        dest.writeString(this.goalId);
        dest.writeStringList(this.params);
        dest.writeStringList(this.arrayParams);
        // writeTypedList calls each condition's writeToParcel, so GoalCondition's own read/write
        // order is nested inside this one.
        dest.writeTypedList(this.conditions);
    }

    public final List<String> getArrayParams() {
        return arrayParams;
    }

    public final String getConversionEvent() {
        return conversionEvent;
    }

    public final long getConversionWindow() {
        return conversionWindow;
    }

    public final String getGoalId() {
        return goalId;
    }

    public final List<String> getParams() {
        return params;
    }

    public List<GoalCondition> getConditions() {
        return conditions;
    }
}
