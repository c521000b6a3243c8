/*
 * Mirrors a compound button's checked state into one filter item, so the item's checked flag
 * follows each toggle of the button this listener is attached to.
 */
package station.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import app.station2.FilterItem;

public final class FilterCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterItem item;

    public FilterCheckChangeListener(FilterItem filterItem) {
        this.item = filterItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FilterItem filterItem = this.item;
        Intrinsics.checkNotNullParameter(filterItem, "$item");
        filterItem.checked = z;
    }
}
