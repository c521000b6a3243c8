/*
 * Holds one row of the station services filter: a category header carrying a name, or a service
 * entry carrying a ServicesModel, plus the checked, header and disabled flags. The checked and
 * disabled flags are mutable, and equals and hashCode cover all five fields. Changing a flag on an
 * item already stored in a hashed collection therefore changes its hash.
 */
package app.station2;

import kotlin.jvm.internal.Intrinsics;
import common.Helpers;
import app.geo.ServicesModel;

public final class FilterItem {
    public final String categoryName;
    public boolean checked;
    public boolean disabled;
    public boolean header;
    public final ServicesModel service;

    public FilterItem() {
        // Mask 31 equals 1|2|4|8|16, so every field takes its default: null name, null service and
        // all three flags false.
        this((String) null, (ServicesModel) null, false, false, false, 31);
    }

    /**
     * Bit values are 1 for name, 2 for service, 4 for checked, 8 for header and 16 for disabled;
     * for example, mask 12 forces checked and header to false and keeps the other three arguments.
     */
    public FilterItem(String categoryName, ServicesModel service, boolean checked, boolean header, boolean disabled, int mask) {
        // Each set bit of the mask replaces the matching argument with its default value.
        categoryName = (mask & 1) != 0 ? null : categoryName;
        service = (mask & 2) != 0 ? null : service;
        checked = (mask & 4) != 0 ? false : checked;
        header = (mask & 8) != 0 ? false : header;
        disabled = (mask & 16) != 0 ? false : disabled;
        this.categoryName = categoryName;
        this.service = service;
        this.checked = checked;
        this.header = header;
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut; the field comparison follows only for a distinct FilterItem.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItem)) {
            return false;
        }
        FilterItem filterItem = (FilterItem) obj;
        // Intrinsics.areEqual is null-safe, so two null names count as equal, and the same holds
        // for service.
        if (!Intrinsics.areEqual(this.categoryName, filterItem.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.service, filterItem.service)) {
            return false;
        }
        if (this.checked != filterItem.checked) {
            return false;
        }
        if (this.header != filterItem.header) {
            return false;
        }
        if (this.disabled != filterItem.disabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over name, service, checked, header and disabled, where
        // null counts as 0 and true as 1; only header true gives (0+1)*31 = 31, and only disabled
        // true gives 1.
        int nameHash;
        boolean checkedValue;
        boolean headerValue;
        String str = this.categoryName;
        int serviceHash = 0;
        if (str == null) {
            nameHash = 0;
        } else {
            nameHash = str.hashCode();
        }
        int withName = nameHash * 31;
        ServicesModel servicesModel = this.service;
        if (servicesModel != null) {
            serviceHash = servicesModel.hashCode();
        }
        int withService = (withName + serviceHash) * 31;
        boolean isChecked = this.checked;
        // disabledBit starts at 1 and is reset to 0 only when the item is not disabled.
        int disabledBit = 1;
        if (isChecked) {
            checkedValue = true;
        } else {
            checkedValue = isChecked;
        }
        int checkedBit = checkedValue ? 1 : 0;
        int withChecked = (withService + checkedBit) * 31;
        boolean isHeader = this.header;
        if (isHeader) {
            headerValue = true;
        } else {
            headerValue = isHeader;
        }
        int headerBit = headerValue ? 1 : 0;
        int withHeader = (withChecked + headerBit) * 31;
        boolean isDisabled = this.disabled;
        if (!isDisabled) {
            disabledBit = isDisabled ? 1 : 0;
        }
        return withHeader + disabledBit;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names; categoryName, for example, appears as
        // stationServicesCategories.
        StringBuilder sb = android.support.v4.media.a_2.g("StationServicesFilterItem(stationServicesCategories=");
        sb.append(this.categoryName);
        sb.append(", service=");
        sb.append(this.service);
        sb.append(", isChecked=");
        sb.append(this.checked);
        sb.append(", isHeader=");
        sb.append(this.header);
        sb.append(", isDisabled=");
        return Helpers.appendClosing(sb, this.disabled, ')');
    }
}
