/*
 * Carries the station filter: province and district codes, a feature list and three flags, with
 * value equality and hashing over all six fields. Besides the fields themselves, the province code
 * and two of the flags are exposed through accessors named isFiltered, getCityCode and
 * getShouldClearMap, and setShouldClearMap lets isFilterReusable change after construction.
 */
package app.geo;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.Features;

import java.util.ArrayList;

import strings.StringOutlines;

public final class StationsFilterEntity {

    public String provinceCode;

    public String districtCode;

    public ArrayList<Features> features;

    public boolean isFilterReusable;

    public boolean isAnimateCamera;

    public boolean isFilterViewAction;

    // Each set bit of mask replaces the matching argument with its default value
    public StationsFilterEntity(String provinceCode, String districtCode, ArrayList features, boolean isFilterReusable, boolean isAnimateCamera, int mask) {
        // Bits: 1 nulls provinceCode, 2 nulls districtCode, 4 swaps features for a new empty list,
        // 8 forces isFilterReusable true and 16 forces isAnimateCamera false.
        ArrayList featureList = (mask & 4) != 0 ? new ArrayList<>() : features;
        String province = (mask & 1) != 0 ? null : provinceCode;
        String district = (mask & 2) != 0 ? null : districtCode;
        boolean filterReusable = (mask & 8) != 0 ? true : isFilterReusable;
        boolean animateCamera = (mask & 0x10) != 0 ? false : isAnimateCamera;
        // isFilterViewAction has no argument of its own: it is true only when bit 32 (0x20) is set
        // and false otherwise.
        boolean filterViewAction = (mask & 0x20) != 0;
        this.provinceCode = province;
        this.districtCode = district;
        this.features = featureList;
        this.isFilterReusable = filterReusable;
        this.isAnimateCamera = animateCamera;
        this.isFilterViewAction = filterViewAction;
    }

    /** Whether the filter was applied by the user; the maps screen reads it as isFiltered. */
    public final boolean isFiltered() {
        return this.isFilterViewAction;
    }

    /** The province is picked by name; the maps screen reads it as the city code. */
    public final String getCityCode() {
        return this.provinceCode;
    }

    /** The one-shot flag that clears the map before the next result is drawn. */
    public final boolean getShouldClearMap() {
        return this.isFilterReusable;
    }

    /**
     * Writes isFilterReusable, so toString, equals and hashCode report this value under the
     * isFilterReusable name.
     */
    public final void setShouldClearMap(boolean shouldClearMap) {
        this.isFilterReusable = shouldClearMap;
    }

    @Override
    public final String toString() {
        StringBuilder g = a_2.g("StationsFilterEntity(provinceCode=");
        g.append(this.provinceCode);
        g.append(", districtCode=");
        g.append(this.districtCode);
        g.append(", features=");
        g.append(this.features);
        g.append(", isFilterReusable=");
        g.append(this.isFilterReusable);
        g.append(", isAnimateCamera=");
        g.append(this.isAnimateCamera);
        g.append(", isFilterViewAction=");
        return StringOutlines.appendAndClose(g, this.isFilterViewAction, ')');
    }

    public StationsFilterEntity() {
        // Mask 63 sets all six bits, giving null province and district, an empty feature list,
        // isFilterReusable true, isAnimateCamera false and isFilterViewAction true; every passed
        // argument is overridden.
        this(null, null, null, false, false, 63);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationsFilterEntity)) {
            return false;
        }
        StationsFilterEntity stationsFilterEntity = (StationsFilterEntity) obj;
        // Features are compared with ArrayList.equals, so two different list objects with equal
        // elements in the same order match.
        return Intrinsics.areEqual(this.provinceCode, stationsFilterEntity.provinceCode) && Intrinsics.areEqual(this.districtCode, stationsFilterEntity.districtCode) && Intrinsics.areEqual(this.features, stationsFilterEntity.features) && this.isFilterReusable == stationsFilterEntity.isFilterReusable && this.isAnimateCamera == stationsFilterEntity.isAnimateCamera && this.isFilterViewAction == stationsFilterEntity.isFilterViewAction;
    }

    @Override
    public final int hashCode() {
        String str = this.provinceCode;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.districtCode;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        ArrayList<Features> arrayList = this.features;
        int i4 = (hashCode2 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        int reusable = this.isFilterReusable ? 1 : 0;
        // Each boolean adds 1 for true and 0 for false before the next multiply by 31; for the
        // default instance the three flags add 1, 0, 1 in that order.
        int i11 = (i4 + (reusable != 0 ? 1 : reusable)) * 31;
        int animate = this.isAnimateCamera ? 1 : 0;
        int i13 = (i11 + (animate != 0 ? 1 : animate)) * 31;
        int viewAction = this.isFilterViewAction ? 1 : 0;
        return i13 + (viewAction == 0 ? viewAction : 1);
    }
}
