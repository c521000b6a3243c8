/*
 * Handles a tap on a feature filter button. It flips the button's checked and selected state,
 * toggles the feature in the maps screen's selected list, and rebuilds the shared Features list
 * from that selection. It then stores a new filter on the view model and calls fetchStations. The
 * adapter's listener must be a SecondaryCallback whose owner is a MapsFragment and whose extra is
 * an ArrayList of Features, or the casts below throw ClassCastException.
 */
package app.station2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.SecondaryCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.dratelix.data.model.Features;
import com.dratelix.data.model.StationFeatures;
import com.norsavio.databinding.ItemFilterButtonBinding;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import app.geo.StationsFilterEntity;
import kotlin.reflect.KProperty;
import station.ui.FilterButtonViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterButtonClickListener implements View.OnClickListener {
    public final StationFeatures feature;
    public final FeaturesFilterAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public FilterButtonClickListener(RecyclerView.ViewHolder viewHolder, FeaturesFilterAdapter featuresFilterAdapter, StationFeatures stationFeatures) {
        this.holder = viewHolder;
        this.adapter = featuresFilterAdapter;
        this.feature = stationFeatures;
    }

    @Override
    public void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        FeaturesFilterAdapter featuresFilterAdapter = this.adapter;
        StationFeatures stationFeatures = this.feature;
        // checkNotNullParameter throws NullPointerException if any captured value is null.
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(featuresFilterAdapter, "this$0");
        Intrinsics.checkNotNullParameter(stationFeatures, "$item");
        // The cast holds because FeaturesFilterAdapter creates only FilterButtonViewHolder rows.
        FilterButtonViewHolder filterButtonViewHolder = (FilterButtonViewHolder) viewHolder;
        ItemFilterButtonBinding itemFilterButtonBinding = filterButtonViewHolder.binding;
        // The checked flag lives on the holder, not on the feature, and both the root view and the
        // label mirror it as their selected state.
        boolean selected = !filterButtonViewHolder.checked;
        filterButtonViewHolder.checked = selected;
        itemFilterButtonBinding.getRoot().setSelected(selected);
        itemFilterButtonBinding.tvText.setSelected(filterButtonViewHolder.checked);
        SecondaryCallback secondaryCallback = (SecondaryCallback) featuresFilterAdapter.listener;
        MapsFragment mapsFragment = (MapsFragment) secondaryCallback.owner;
        ArrayList<Features> features = (ArrayList) secondaryCallback.extra;
        KProperty<Object>[] properties = MapsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
        Intrinsics.checkNotNullParameter(features, "$features");
        ArrayList<StationFeatures> selectedFeatures = mapsFragment.stationFeatures;
        // Toggle rule: an empty list gains the feature, a present feature is removed, and an
        // absent one is added; with [A] selected, tapping A gives [] and tapping B gives [A, B].
        if (selectedFeatures.isEmpty()) {
            selectedFeatures.add(stationFeatures);
        } else if (selectedFeatures.contains(stationFeatures)) {
            selectedFeatures.remove(stationFeatures);
        } else {
            selectedFeatures.add(stationFeatures);
        }
        // The shared list is cleared and refilled, so afterwards it mirrors only the current
        // selection.
        features.clear();
        ArrayList<StationFeatures> currentFeatures = mapsFragment.stationFeatures;
        ArrayList addResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentFeatures, 10));
        Iterator<StationFeatures> it = currentFeatures.iterator();
        while (it.hasNext()) {
            StationFeatures selectedFeature = it.next();
            // Each selected feature becomes a Features built from its name and code; addResults
            // only gathers the boolean results of add.
            addResults.add(Boolean.valueOf(features.add(new Features(selectedFeature.getName(), selectedFeature.getCode(), (String) null, (String) null, 12))));
        }
        // A fixed "Service" entry is always appended last, so an empty selection still leaves one
        // entry in the list.
        features.add(new Features("Service", "006001", (String) null, (String) null, 12));
        // The new filter, carrying the rebuilt list, is placed on the view model before
        // fetchStations is called.
        mapsFragment.getViewModel().mapCamera = new StationsFilterEntity(null, null, features, true, true, 35);
        mapsFragment.fetchStations();
    }
}
