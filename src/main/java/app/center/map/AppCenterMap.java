/*
 * Pairs a MapEnum type with a non-null string value as an immutable value object. Equality needs
 * the same type constant and equal value strings, and the hash mixes both fields the same way. Two
 * instances built from the same pair are therefore interchangeable as map keys or set members.
 */
package app.center.map;

import kotlin.jvm.internal.Intrinsics;

public final class AppCenterMap {
    public final MapEnum type;
    public final String value;

    public AppCenterMap(MapEnum type, String value) {
        // Only value is checked here; type is stored as given.
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.value = value;
    }

    @Override
    public final String toString() {
        return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("AppCenterMap(enum=").append(this.type).append(", value="), this.value, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppCenterMap)) {
            return false;
        }
        AppCenterMap appCenterMap = (AppCenterMap)other;
        if (this.type != appCenterMap.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, appCenterMap.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Type hash times 31 plus value hash, covering the same two fields that equals compares.
        return this.value.hashCode() + this.type.hashCode() * 31;
    }
}
