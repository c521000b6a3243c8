/*
 * Resets the stations filter when the clear control is clicked: the province picker goes back to
 * "-1", the district picker is restyled and disabled, the province and district codes on the view
 * model's mapCamera entity are cleared, and the services list gets a fresh adapter with nothing
 * checked. The binding, fragment and view model are captured at construction and checked for null
 * on every click.
 */
package app.maps.listeners;

import android.view.View;

import app.geo.StationsFilterEntity;
import app.station.StationViewModel;
import app.station2.FilterItemAdapter;

import com.norsavio.core.view.ListPicker;
import com.norsavio.databinding.FragmentStationsFilterBinding;
import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;

import kotlin.jvm.internal.Intrinsics;

import station.ui.ServiceFilterListeners;

public final class FilterClearClickListener implements View.OnClickListener {
    public final FragmentStationsFilterBinding binding;
    public final StationsFilterFragment fragment;
    public final StationViewModel viewModel;

    public FilterClearClickListener(FragmentStationsFilterBinding fragmentStationsFilterBinding, StationsFilterFragment stationsFilterFragment, StationViewModel stationViewModel) {
        this.binding = fragmentStationsFilterBinding;
        this.fragment = stationsFilterFragment;
        this.viewModel = stationViewModel;
    }

    @Override
    public final void onClick(View view) {
        FragmentStationsFilterBinding binding = this.binding;
        StationsFilterFragment fragment = this.fragment;
        StationViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply$1");
        binding.provincePicker.setSelectedItem("-1");
        ListPicker lpDistrict = binding.districtPicker;
        Intrinsics.checkNotNullExpressionValue(lpDistrict, "lpDistrict");
        fragment.stylePicker(lpDistrict);
        binding.districtPicker.setEnabled(false);
        StationsFilterEntity filterEntity = viewModel.mapCamera;
        // With a null mapCamera both assignments are skipped and only the views are reset.
        if (filterEntity != null) {
            filterEntity.provinceCode = null;
        }
        if (filterEntity != null) {
            filterEntity.districtCode = null;
        }
        FilterItemAdapter adapter = fragment.adapter;
        // The replacement adapter is built from the old adapter's items before clearCheckedItems
        // runs on the old one; with no adapter yet, the services list is left untouched.
        if (adapter != null) {
            FilterItemAdapter clearedAdapter = new FilterItemAdapter(adapter.items, ServiceFilterListeners.INSTANCE);
            adapter.clearCheckedItems();
            binding.servicesList.setAdapter(clearedAdapter);
        }
    }
}
