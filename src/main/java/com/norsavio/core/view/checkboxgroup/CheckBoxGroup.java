/*
 * RecyclerView that holds check box rows and answers which are checked by reading the items of its
 * current CheckBoxGroupAdapter; with no such adapter both item queries return an empty list.
 * setSpanCount switches to a spaced grid, and the two selection flags are plain stored values.
 */
package com.norsavio.core.view.checkboxgroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.OpetCheckBox;
import app.ui.GridSpacingItemDecoration;

import adapters.CheckBoxGroupAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * RecyclerView of OpetCheckBox rows. Item queries go through getAdapter(), not through the
 * checkBoxGroupAdapter field.
 */
public final class CheckBoxGroup extends RecyclerView {
    public CheckBoxGroupAdapter checkBoxGroupAdapter;
    public boolean multipleSelection;
    public boolean mustHaveSelection;

    public CheckBoxGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Walks the adapter's items in order and keeps those whose isChecked is true, in a new list;
     * e.g. items [A checked, B unchecked, C checked] give [A, C].
     */
    public final List<OpetCheckBox> getCheckedItems() {
        Adapter adapter = getAdapter();
        List<OpetCheckBox> items = null;
        // Any other adapter type, or none, leaves items null and yields the empty list.
        if (adapter != null && (adapter instanceof CheckBoxGroupAdapter)) {
            Iterable<OpetCheckBox> checkBoxItems = ((CheckBoxGroupAdapter) adapter).items;
            List<OpetCheckBox> checkedItems = new ArrayList<>();
            Iterator<OpetCheckBox> iterator = checkBoxItems.iterator();
            while (iterator.hasNext()) {
                OpetCheckBox item = iterator.next();
                if (item.isChecked()) {
                    checkedItems.add(item);
                }
            }
            items = checkedItems;
        }
        return items == null ? EmptyList.INSTANCE : items;
    }

    /**
     * Returns the adapter's own items list rather than a new list as getCheckedItems builds, so
     * changes made through it reach the adapter.
     */
    public final List<OpetCheckBox> getItems() {
        List<OpetCheckBox> items = null;
        Adapter adapter = getAdapter();
        if (adapter != null && (adapter instanceof CheckBoxGroupAdapter)) {
            items = ((CheckBoxGroupAdapter) adapter).items;
        }
        List<OpetCheckBox> adapterItems = items;
        return adapterItems == null ? EmptyList.INSTANCE : adapterItems;
    }

    /**
     * Only counts above 1 install a grid; 1, 0 or negative values leave the current layout manager
     * unchanged. Each call adds one more spacing decoration and keeps the earlier ones.
     */
    public final void setSpanCount(int i) {
        if (i > 1) {
            GridLayoutManager lm = new GridLayoutManager(getContext(), i);
            setHasFixedSize(true);
            // Spacing is the spacing_component_2x dimension in pixels, given the same span count
            // as the grid.
            addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.spacing_component_2x), i));
            setLayoutManager(lm);
        }
    }

    public final CheckBoxGroupAdapter getCheckBoxGroupAdapter() {
        return this.checkBoxGroupAdapter;
    }

    public final boolean getMultipleSelection() {
        return this.multipleSelection;
    }

    public final boolean getMustHaveSelection() {
        return this.mustHaveSelection;
    }

    public final void setCheckBoxGroupAdapter(CheckBoxGroupAdapter checkBoxGroupAdapter) {
        this.checkBoxGroupAdapter = checkBoxGroupAdapter;
    }

    public final void setMultipleSelection(boolean z) {
        this.multipleSelection = z;
    }

    public final void setMustHaveSelection(boolean z) {
        this.mustHaveSelection = z;
    }
}
