/*
 * Holds a title and a name that Gson reads from the JSON keys title and name. Equality covers both
 * fields, so two items with equal strings compare and hash alike, and a null field matches a null
 * field.
 */
package profile;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItem {

    @com.google.gson.annotations.SerializedName("title")
    private final String title;

    @com.google.gson.annotations.SerializedName("name")
    private final String name;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public ProfileItem(String title, String name) {
        this.title = title;
        this.name = name;
    }

    @Override
    public String toString() {
        return d_2.e(android.support.v4.media.a_2.g("ProfileItem(title=").append(this.title).append(", name="), this.name, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileItem)) {
            return false;
        } else {
            ProfileItem item = (ProfileItem)other;
            // Intrinsics.areEqual compares without failing on null, so two items whose title is
            // null on both sides still match on that field and go on to the name check.
            if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, item.name);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.title;
        // A null field hashes as 0, so the result is 31*h(title)+h(name); with both fields null
        // that gives 31*0+0 = 0, which keeps hashCode consistent with equals.
        int result = value != null ? value.hashCode() : 0;
        result *= 31;
        value = this.name;
        return result + (value != null ? value.hashCode() : 0);
    }
}
