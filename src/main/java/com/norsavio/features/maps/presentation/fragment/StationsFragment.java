/*
 * Hosts the stations screen, a sliding-up panel over child fragments that is driven by a
 * StationViewModel. Companion.newInstance packs optional stations, filter, package features,
 * reload flag and top filters into the arguments, and onCreate copies them into the view model.
 * onViewCreated attaches the panel listener and the observers for the selected-filter and zoom
 * states. The detailPanelShown flag is set by the two _access$ helpers, reset in onDestroyView and
 * read by the panel listener. Back presses close an open panel first, then defer to a child
 * fragment.
 */
package com.norsavio.features.maps.presentation.fragment;

import kotlin.LazyKt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.features.FragmentLiveDataObserver;
import app.geo.StationsFilterEntity;
import app.maps.listeners.StationsAnchorPointCallback;
import app.maps.listeners.StationsBottomAppBarResetTask;
import app.maps.listeners.StationsSlidePanelCallback;
import app.station.StationViewModel;

import com.dratelix.data.model.Features;
import com.dratelix.data.model.NearestFilter;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationFeatures;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.core.view.OpetBottomAppBar;
import com.norsavio.databinding.FragmentStationsBinding;
import com.norsavio.features.MainActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import kotlin.jvm.internal.Intrinsics;

import runtime.PropertyReferenceImpl;
import runtime.Reflection;

import app.panel.HideMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.KProperty;

import runnables.PanelStateTask;

import app.task.TaskRunnable;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

public final class StationsFragment extends Hilt_StationsFragment {
    public static final Companion Companion = new Companion();
    /**
     * Holds the property reference used as the key when getBinding reads the binding delegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    public ViewModelProvider.Factory viewModelFactory;
    public SlidingUpPanelLayout.PanelSlideListener panelListener;
    /**
     * BindingFactory builds the binding from the fragment's view, so getBinding works only while
     * that view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * The view model is created on the first getViewModel call from the host activity and
     * viewModelFactory, so the factory must be set before then.
     */
    public final Lazy viewModelLazy;
    /**
     * While this is true, dragging the panel closed does not send SWIPETOHIDE.
     */
    public boolean detailPanelShown;

    static {
        PropertyReferenceImpl reference = new PropertyReferenceImpl(StationsFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentStationsBinding;");
        Objects.requireNonNull(Reflection.factory);
        bindingProperties = new KProperty[]{reference};
    }

    public StationsFragment() {
        super(new androidx.navigation.c_2());
        this.viewModelLazy = LazyKt.lazy(() -> {
            FragmentActivity requireActivity = requireActivity();
            return (StationViewModel) x0_2.a(requireActivity, getViewModelFactory(), StationViewModel.class);
        });
        this.panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only a drag that ends in COLLAPSED counts, and only when no detail panel is
                // shown; other transitions, such as EXPANDED to COLLAPSED, pass the state nothing.
                if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING && newState == SlidingUpPanelLayout.PanelState.COLLAPSED && !StationsFragment.this.detailPanelShown) {
                    StationViewModel viewModel = StationsFragment.this.getViewModel();
                    HideMode action = HideMode.SWIPETOHIDE;
                    viewModel.getSelectedFilterState().i(action);
                }
            }

            @Override
            public final void onPanelSlide(View panel, float slideOffset) {
            }
        };
    }

    /**
     * The caller's flag is stored before collapsing, so passing true keeps later drag-collapses
     * from sending SWIPETOHIDE.
     */
    public static final void _access$hideStationDetailPanel(StationsFragment fragment, boolean detailPanelShown) {
        fragment.detailPanelShown = detailPanelShown;
        fragment.getBinding().slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    // Expands the detail panel to the given anchor point and hides the overlay views.
    public static final void _access$showAnchorPoint(StationsFragment fragment, float anchorPoint) {
        fragment.getBinding().slidingPanel.setAnchorPoint(anchorPoint);
        fragment.detailPanelShown = true;
        FragmentStationsBinding binding = fragment.getBinding();
        SlidingUpPanelLayout slidingPanel = binding.slidingPanel;
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        binding.headerView.setVisibility(View.INVISIBLE);
        binding.scrollView.setVisibility(View.INVISIBLE);
        binding.contentLayout.setBackgroundColor(fragment.toColor$app_storeRelease(android.R.color.transparent));
        // Both follow-up tasks are posted to the main looper instead of run inline, so they fire
        // 250 ms and 1500 ms after this call, after the changes above.
        new Handler(Looper.getMainLooper()).postDelayed(new PanelStateTask(slidingPanel, fragment, 5), 250L);
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(binding, fragment, 9), 1500L);
    }

    public final FragmentStationsBinding getBinding() {
        return (FragmentStationsBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final StationViewModel getViewModel() {
        return (StationViewModel) viewModelLazy.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        // This throws UninitializedPropertyAccessException when the factory was never assigned, so
        // the lazy view model fails on its first use.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public static final class Companion {
        /**
         * Only bit 8 of the mask is checked: when it is set the reload flag becomes false, and
         * every other argument is always null. Masks 30 and 31, used by the routes, both set bit
         * 8.
         */
        public static StationsFragment newInstance$default(Companion companion, Boolean reloadMarkers, int mask) {
            if ((mask & 8) != 0) {
                reloadMarkers = false;
            }
            return companion.newInstance(null, null, null, reloadMarkers, null);
        }

        /**
         * Only non-null values are written, so onCreate finds no key for an omitted value; top
         * filters are stored as Serializable, while the other values are Parcelable.
         */
        public final StationsFragment newInstance(ArrayList<NearestStationResponse> nearestStations, NearestFilter filter, ArrayList<Features> packageFilter, Boolean reloadMarkers, ArrayList<StationFeatures> topFilters) {
            StationsFragment stationsFragment = new StationsFragment();
            Bundle bundle = new Bundle();
            if (nearestStations != null) {
                bundle.putParcelableArrayList("ARG_NEAREST_STATIONS", nearestStations);
            }
            if (filter != null) {
                bundle.putParcelable("ARG_NEAREST_FILTER", filter);
            }
            if (packageFilter != null) {
                bundle.putParcelableArrayList("ARG_PACKAGE_FILTER", packageFilter);
            }
            if (reloadMarkers != null) {
                bundle.putBoolean("ARG_RELOAD_MARKERS", reloadMarkers);
            }
            if (topFilters != null) {
                bundle.putSerializable("ARG_TOP_FILTERS", topFilters);
            }
            stationsFragment.setArguments(bundle);
            return stationsFragment;
        }
    }

    @Override
    public boolean backPressAvailable() {
        // An expanded or anchored panel takes the back press: the view model is asked to hide the
        // panel with SWIPETOHIDE, and the method returns false.
        SlidingUpPanelLayout slidingUpPanelLayout = getBinding().slidingPanel;
        if (slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
            getViewModel().setSelectedFilter(HideMode.SWIPETOHIDE);
            return false;
        }
        Fragment fragment;
        // With an empty child back stack, the first MapsFragment child is asked; otherwise the
        // last child fragment in the list is asked. If no such child is found, nothing blocks the
        // back press.
        if (getChildFragmentManager().getBackStackEntryCount() <= 0) {
            Iterable<Fragment> fragments = getChildFragmentManager().getFragments();
            Iterator it = fragments.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof MapsFragment) {
                        fragment = (Fragment) next;
                        break;
                    }
                } else {
                    fragment = null;
                    break;
                }
            }
        } else {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            fragment = CollectionsKt.lastOrNull(fragments);
        }
        // A BaseFragment child that returns false keeps this fragment in place and leaves its
        // ViewModelStore intact.
        if (fragment != null && (fragment instanceof BaseFragment) && !((BaseFragment) fragment).backPressAvailable()) {
            return false;
        }
        // The fragment's own ViewModelStore is cleared only once the back press is let through.
        getViewModelStore().clear();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Most keys are optional and leave the view model untouched when absent, but the
            // reload flag and mapCamera are always overwritten.
            ArrayList<NearestStationResponse> parcelableArrayList = arguments.getParcelableArrayList("ARG_NEAREST_STATIONS");
            if (parcelableArrayList != null) {
                getViewModel().nearestStations = parcelableArrayList;
            }
            NearestFilter nearestFilter = (NearestFilter) arguments.getParcelable("ARG_NEAREST_FILTER");
            if (nearestFilter != null) {
                getViewModel().nearestFilter = nearestFilter;
            }
            // An absent key reads as false, so isRefreshing is reset every time the fragment is
            // created with arguments.
            boolean reloadMarkers = arguments.getBoolean("ARG_RELOAD_MARKERS");
            getViewModel().isRefreshing = reloadMarkers;
            // newInstance never writes this key, so it is present only when other code supplies
            // it.
            String string = arguments.getString("ARG_STATION_ID", null);
            if (string != null) {
                getViewModel().selectedId = string;
            }
            List parcelableArrayList2 = arguments.getParcelableArrayList("ARG_PACKAGE_FILTER");
            if (parcelableArrayList2 != null) {
                ArrayList arrayList = new ArrayList();
                Iterator it = parcelableArrayList2.iterator();
                while (it.hasNext()) {
                    // Each package feature is copied with only its code; the other constructor
                    // arguments are null.
                    arrayList.add(new Features(null, null, null, ((Features) it.next()).getCode(), 7));
                }
                getViewModel().mapCamera = new StationsFilterEntity(null, null, arrayList, false, true, 11);
            } else {
                // Without package features mapCamera is cleared, and MapsResultObserver shows no
                // markers while it stays null.
                getViewModel().mapCamera = null;
            }
            Serializable serializable = arguments.getSerializable("ARG_TOP_FILTERS");
            if (serializable != null) {
                // The cast relies on an ArrayList having been stored under this key, as
                // newInstance does.
                getViewModel().stationFeatures = (ArrayList) serializable;
            }
        }
        skipApplyStatusBarPadding();
    }

    @Override
    public void onDestroyView() {
        // Resetting the flag and collapsing the panel means a recreated view starts with no detail
        // panel shown.
        this.detailPanelShown = false;
        getBinding().slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // Clearing the ViewModelStore here as well as on a back press that is let through keeps
        // the view models held by this fragment from outliving its view.
        getViewModelStore().clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity requireActivity = requireActivity();
        // Only a MainActivity host has its bottom bar set to the STATIONS tab; the reset task is
        // posted in either case and runs one second later.
        if (requireActivity instanceof MainActivity) {
            ((MainActivity) requireActivity).getBinding().bottomAppBar.setSelectedView(OpetBottomAppBar.Tab.STATIONS);
        }
        new Handler(Looper.getMainLooper()).postDelayed(StationsBottomAppBarResetTask.INSTANCE, 1000);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same panelListener instance, created in the constructor, is attached to each new
        // view.
        getBinding().slidingPanel.addPanelSlideListener(this.panelListener);
        StationViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        Bundle arguments = getArguments();
        // When no filter argument was given and the dashboard's cached stations are set, they replace the nearestStations read
        // in onCreate.
        if (arguments != null && arguments.getParcelable("ARG_NEAREST_FILTER") == null && cache.StationCache.getNearestStations() != null) {
            viewModel.nearestStations = cache.StationCache.getNearestStations();
        }
        // Both observers are bound to the view lifecycle, so they stop with the view and are
        // registered again in the next onViewCreated.
        viewModel.getSelectedFilterState().observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(new StationsSlidePanelCallback(this), 15));
        viewModel.getZoomState().observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(new StationsAnchorPointCallback(this), 13));
    }
}
