/*
 * Handles feature-category results for the stations filter screen: a success passes the categories
 * to initServices, an error hides the servicesText view and the loading HUD.
 */
package app.maps.listeners;

import com.norsavio.core.platform.BaseFragment;
import com.norsavio.databinding.FragmentStationsFilterBinding;
import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;

import app.station.StationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterStateHandler extends Lambda implements Function1 {
    public final StationsFilterFragment fragment;

    public FilterStateHandler(StationsFilterFragment stationsFilterFragment) {
        super(1);
        this.fragment = stationsFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StationViewModel.FeatureCategoriesState featureCategoriesState = (StationViewModel.FeatureCategoriesState) obj;
        if (featureCategoriesState instanceof StationViewModel.FeatureCategoriesState.FeatureCategoriesSuccess) {
            this.fragment.initServices(((StationViewModel.FeatureCategoriesState.FeatureCategoriesSuccess) featureCategoriesState).featureCategories);
        } else if (featureCategoriesState instanceof StationViewModel.FeatureCategoriesState.FeatureCategoriesError) {
            FragmentStationsFilterBinding binding = this.fragment.getBinding();
            BaseFragment baseFragment = this.fragment;
            // 8 is View.GONE, so the text also stops taking layout space; hideHud is called only
            // on this error path, and any other state leaves the screen as it is.
            binding.servicesText.setVisibility(8);
            baseFragment.hideHud$app_storeRelease();
        }
        return Unit.INSTANCE;
    }
}
