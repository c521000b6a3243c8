/*
 * Holds one service entry's id, icon, title, code, subcode and features type as nullable public
 * fields, with value equality over all six fields and a matching hash and string form. Neither
 * constructor takes an icon, so icon stays null unless the field is assigned directly.
 */
package app.geo;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesModel {

    public Integer id;

    public String icon;

    public String title;

    public String code;

    public String subcode;

    public String featuresType;

    public ServicesModel() {
        // Delegates with every argument null; the two assignments after it set fields that the
        // delegate already left null.
        this(null, null, null, null, null);
        this.id = null;
        this.icon = null;
    }

    @Override
    public final String toString() {
        StringBuilder g = a_2.g("ServicesModel(id=");
        g.append(this.id);
        g.append(", icon=");
        g.append(this.icon);
        g.append(", title=");
        g.append(this.title);
        g.append(", code=");
        g.append(this.code);
        g.append(", subcode=");
        g.append(this.subcode);
        g.append(", featuresType=");
        return d_2.e(g, this.featuresType, ')');
    }

    public ServicesModel(Integer num, String str, String str2, String str3, String str4) {
        this.id = num;
        this.icon = null;
        this.title = str;
        this.code = str2;
        this.subcode = str3;
        this.featuresType = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServicesModel)) {
            return false;
        }
        ServicesModel servicesModel = (ServicesModel) obj;
        // Intrinsics.areEqual compares null-safely, so two null fields count as equal and a null
        // on one side only counts as different.
        return Intrinsics.areEqual(this.id, servicesModel.id) && Intrinsics.areEqual(this.icon, servicesModel.icon) && Intrinsics.areEqual(this.title, servicesModel.title) && Intrinsics.areEqual(this.code, servicesModel.code) && Intrinsics.areEqual(this.subcode, servicesModel.subcode) && Intrinsics.areEqual(this.featuresType, servicesModel.featuresType);
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Each step multiplies the running sum by 31 and adds the next field's hash, using 0 for
        // null; an all-null model therefore hashes to 0.
        int i = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.icon;
        int i1 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.title;
        int i2 = (i1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.code;
        int i3 = (i2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.subcode;
        int i4 = (i3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.featuresType;
        return i4 + (str5 != null ? str5.hashCode() : 0);
    }
}
