/*
 * Holds a mutable pair of latitude and longitude doubles with value-based equality, hashing and a
 * readable string form, so two instances with the same coordinates compare equal.
 */
package app.geo;

import android.support.v4.media.a_2;

public final class LatLng2 {

    public double latitude;

    public double longitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final String toString() {
        StringBuilder g = a_2.g("LatLng(latitude=");
        g.append(this.latitude);
        g.append(", longitude=");
        g.append(this.longitude);
        g.append(')');
        return g.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLng2)) {
            return false;
        }
        LatLng2 latLng2 = (LatLng2) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Double.compare(this.latitude, latLng2.latitude) == 0 && Double.compare(this.longitude, latLng2.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        // Folds each coordinate's 64-bit pattern to 32 bits by xoring its halves, then combines
        // them as lat*31 + lng; the fields are public, so changing them alters the hash of an
        // object already in a hash set.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }
}
