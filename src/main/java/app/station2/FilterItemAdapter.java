/*
 * Shows the station services filter as a RecyclerView that mixes category headers with checkable
 * service rows, backed by a List of FilterItem. getItemViewType gives headers view type 999 and
 * all other rows 0, and onCreateViewHolder inflates a categories holder for 999 and a service
 * holder for everything else. Binding fills each holder from its item: service rows show the
 * title, apply fonts, mirror the checked and disabled flags on the checkbox, and route taps to the
 * ItemCheckListener. clearCheckedItems unchecks every enabled item in place.
 */
package app.station2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.norsavio.R;
import com.norsavio.databinding.ItemFilterCategoriesViewBinding;
import com.norsavio.databinding.ItemStationServicesFilterViewBinding;
import common.Helpers;
import app.geo.ServicesModel;

import java.util.List;

import station.ui.FilterCategoriesViewHolder;
import station.ui.FilterCheckChangeListener;
import station.ui.ServiceFilterViewHolder;
import station.ui.StationClickDispatcher;
import kotlin.text.StringsKt;

public final class FilterItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference; clearCheckedItems edits the items inside it and returns this same list.
     */
    public final List<FilterItem> items;
    public final ItemCheckListener listener;

    /**
     * Called with the item and the row's checkbox.
     */
    public interface ItemCheckListener {
        void onItemChecked(FilterItem item, CheckBox checkBox);
    }

    public FilterItemAdapter(List<FilterItem> data, ItemCheckListener itemCheckListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        this.listener = itemCheckListener;
    }

    @Override
    public int getItemViewType(int position) {
        // 999 must match the check in onCreateViewHolder; an item with header true gets 999 and so
        // a FilterCategoriesViewHolder.
        return this.items.get(position).header ? 999 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        Integer num;
        if (viewHolder instanceof FilterCategoriesViewHolder) {
            FilterCategoriesViewHolder filterCategoriesViewHolder = (FilterCategoriesViewHolder) viewHolder;
            FilterItem item = this.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            TextView textView = filterCategoriesViewHolder.binding.tvTitle;
            String categoryName = item.categoryName;
            // A null name skips setText, so the view keeps whatever text it already held.
            if (categoryName != null) {
                textView.setText(categoryName);
            }
        } else if (viewHolder instanceof ServiceFilterViewHolder) {
            ServiceFilterViewHolder serviceFilterViewHolder = (ServiceFilterViewHolder) viewHolder;
            FilterItem item = this.items.get(position);
            ItemCheckListener itemCheckListener = this.listener;
            Intrinsics.checkNotNullParameter(item, "item");
            // Service rows need a non-null listener; checkNotNullParameter throws
            // NullPointerException if the constructor received null.
            Intrinsics.checkNotNullParameter(itemCheckListener, "listener");
            ItemStationServicesFilterViewBinding itemStationServicesFilterViewBinding = serviceFilterViewHolder.binding;
            TextView textView = itemStationServicesFilterViewBinding.tvTitle;
            String title = null;
            ServicesModel servicesModel = item.service;
            if (servicesModel != null) {
                str = servicesModel.title;
            } else {
                str = null;
            }
            // Line breaks in the title become spaces, so "Car\nWash" shows as "Car Wash"; a
            // missing service or title sets the text to null.
            if (str != null) {
                title = StringsKt.replace(str, "\n", " ", false);
            }
            textView.setText(title);
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Loads the bundled font assets and applies the resulting typeface to the title.
            Typeface typeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_regular,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_bold,
                    androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
            Helpers.applyTypeface(context, R.string.path_source_sans_pro_semi_bold_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_black, context.getAssets(),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)", textView, typeface);
            // Disabled items turn off both the title and, below, the checkbox.
            textView.setEnabled(!item.disabled);
            textView.setOnClickListener(new StationClickDispatcher(itemCheckListener, item, itemStationServicesFilterViewBinding, 0));
            AppCompatCheckBox appCompatCheckBox = itemStationServicesFilterViewBinding.opetCheckBox;
            ServicesModel itemService = item.service;
            if (itemService != null) {
                num = itemService.id;
            } else {
                num = null;
            }
            // The tag holds the service id, or null when the item has no service.
            appCompatCheckBox.setTag(num);
            boolean checked = item.checked;
            // The old listener is removed first because setChecked fires OnCheckedChangeListener,
            // and on a reused holder that listener still points at a previous row's item.
            appCompatCheckBox.setOnCheckedChangeListener(null);
            appCompatCheckBox.setChecked(checked);
            appCompatCheckBox.setEnabled(!item.disabled);
            // The new listener, bound to this row's item, is attached only after the state has
            // been set.
            appCompatCheckBox.setOnCheckedChangeListener(new FilterCheckChangeListener(item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every type other than 999 produces a service row.
        if (viewType != 999) {
            ServiceFilterViewHolder.Companion.getClass();
            ItemStationServicesFilterViewBinding inflate = ItemStationServicesFilterViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new ServiceFilterViewHolder(inflate);
        }
        FilterCategoriesViewHolder.Companion.getClass();
        ItemFilterCategoriesViewBinding categoriesBinding = ItemFilterCategoriesViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(categoriesBinding, "inflate(...)");
        return new FilterCategoriesViewHolder(categoriesBinding);
    }

    public final List<FilterItem> clearCheckedItems() {
        boolean isDisabled;
        // Disabled items keep their checked flag; a checked, disabled item stays checked.
        for (FilterItem filterItem : this.items) {
            if (filterItem.disabled) {
                isDisabled = true;
            } else {
                isDisabled = false;
            }
            if (!isDisabled) {
                filterItem.checked = false;
            }
        }
        // Returns the same list object, not a copy.
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
