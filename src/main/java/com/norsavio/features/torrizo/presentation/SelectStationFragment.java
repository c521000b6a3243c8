/*
 * Lets the user pick a station by province, then district, then from a station list, and returns
 * the choice to the fragment that opened it. A previous choice arrives as SelectStationExtraData
 * under EXTRA_SELECTED_STATION_DATA. Its province and district names are matched against the lists
 * as they load, which preselects them and starts the next load in the chain. onViewCreated
 * subscribes to the view model's province, district and station state streams and starts the
 * province fetch. The static access$ methods take the fragment as a parameter and fill the
 * pickers, build the station adapter or show the empty view.
 */
package com.norsavio.features.torrizo.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.StationListAdapter;

import app.torrizo.DistrictStateHandler;
import app.torrizo.ProvinceListHandler;
import app.adapters.StationClickListener;
import app.torrizo.StationResultHandler;
import app.briletec.BrileTecViewModel;
import app.briletec.ProvincesErrorHandler;
import app.briletec.ProvincesSuccessHandler;

import callbacks.IndexedCallback;

import kotlin.collections.CollectionsKt;

import com.dratelix.data.model.DistrictResponse;
import com.dratelix.data.model.ProvinceResponse;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.databinding.FragmentSelectStationBinding;

import dispatch.DispatchCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import app.ui.ItemModel;

import reactive.EventStream;
import io.reactivex.rxjava3.core.Scheduler;

import runnables.ScrollRunnable;

import kotlin.Lazy;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.station3.SelectStationExtraData;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SelectStationFragment extends Hilt_SelectStationFragment<FragmentSelectStationBinding> {
    public static final Companion Companion = new Companion();
    /**
     * initialDistrict and initialProvince come from the incoming selection and are set to null
     * once matched, so later list loads no longer preselect or trigger fetches.
     */
    public String initialDistrict;
    public String initialProvince;
    /**
     * backPressAvailable treats a null stationId as no station chosen and cancels.
     */
    public String stationId;
    public String stationAddress;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public StationListAdapter stationsListAdapter;
    public ItemModel selectedProvince;
    public ItemModel selectedDistrict;
    /**
     * Starts empty so a returned selection never carries a null station name from this field.
     */
    public String stationName = "";
    public final Lazy viewModel;

    public SelectStationFragment() {
        super(new androidx.navigation.c_2());
        final class ViewModelProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SelectStationFragment fragment = SelectStationFragment.this;
                ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
                return (BrileTecViewModel) new ViewModelProvider(fragment, viewModelFactory).get(BrileTecViewModel.class);
            }

            public ViewModelProducer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelProducer());
    }

    public static final void access$fillDistricts(SelectStationFragment fragment, ArrayList list) {
        BrileTecViewModel viewModel = fragment.getViewModel();
        // 8 is View.GONE: the old station list is hidden while a new district list is shown.
        fragment.getBinding$app_storeRelease().rvStations.setVisibility(8);
        // collectionSizeOrDefault returns the list's size here, so the array is presized to one
        // item per district.
        ArrayList<ItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DistrictResponse response : (ArrayList<DistrictResponse>) list) {
            String name = response.getName();
            // The id becomes the item id as text and a null name becomes "", so item names are
            // never null.
            items.add(new ItemModel(String.valueOf(response.getId()), name == null ? "" : name));
        }
        int selectedIndex = -1;
        if (fragment.initialDistrict != null) {
            int index = 0;
            for (ItemModel item : items) {
                int nextIndex = index + 1;
                String name = item.itemName;
                // Preselects the district passed in and loads its stations.
                if (Objects.equals(name, fragment.initialDistrict)) {
                    fragment.selectedDistrict = item;
                    ItemModel province = fragment.selectedProvince;
                    // selectedProvince must already be set here, since its name is read without a
                    // null check; stations are requested by province and district name, not id.
                    BrileTecViewModel.loadStations(viewModel, province.itemName, name);
                    // Cleared inside the loop, so later items compare against null and, with
                    // non-null names, never match; only the first equal name is picked. Example:
                    // names ["A","B","B"] with initialDistrict "B" give selectedIndex 1.
                    fragment.initialDistrict = null;
                    selectedIndex = index;
                }
                index = nextIndex;
            }
        }
        // selectedIndex stays -1 when there was no initial district or no name matched.
        fragment.getBinding$app_storeRelease().districtPicker
                .setItems(StringResources.getString(com.norsavio.R.string.placeholder_profileupdate_selectDistrict), items, selectedIndex,
                new DispatchCallback(fragment, viewModel, 7));
    }

    public static final void access$fillProvinces(SelectStationFragment fragment, ArrayList list) {
        fragment.getViewModel();
        FragmentSelectStationBinding binding = fragment.getBinding$app_storeRelease();
        ArrayList<ItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ProvinceResponse response : (ArrayList<ProvinceResponse>) list) {
            String name = response.getName();
            items.add(new ItemModel(String.valueOf(response.getId()), name == null ? "" : name));
        }
        int selectedIndex = -1;
        if (fragment.initialProvince != null) {
            int index = 0;
            for (ItemModel item : items) {
                int nextIndex = index + 1;
                // Preselects the province passed in and loads its districts.
                if (Objects.equals(item.itemName, fragment.initialProvince)) {
                    fragment.selectedProvince = item;
                    // Districts are requested by the province id, unlike stations, which use
                    // names.
                    fragment.getViewModel().loadDistricts(item.itemId);
                    fragment.initialProvince = null;
                    selectedIndex = index;
                }
                index = nextIndex;
            }
        }
        // The index is -1 when no initial province was given or none matched.
        binding.provincePicker.setItems(StringResources.getString(com.norsavio.R.string.placeholder_profileupdate_selectProvince), items, selectedIndex,
                new IndexedCallback(fragment, 11));
    }

    public static final void access$initStationAdapter(SelectStationFragment fragment, ArrayList list) {
        // Replaces any earlier adapter; nothing here attaches it to rvStations.
        fragment.stationsListAdapter = new StationListAdapter(list, new StationClickListener(fragment));
    }

    public static final void access$showResultNotFoundView(SelectStationFragment fragment) {
        FragmentSelectStationBinding binding = fragment.getBinding$app_storeRelease();
        binding.rvStations.setVisibility(8);
        NoResultView noResultView = binding.noResultView;
        noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.getString(com.norsavio.R.string.label_emptyview_search_text));
        noResultView.setIcon(com.norsavio.R.drawable.illis_no_result_info);
        // 0 is View.VISIBLE: the empty view replaces the hidden station list.
        noResultView.setVisibility(0);
    }

    // Returns the selected station to the caller, or cancels when the selection is incomplete.
    @Override
    public boolean backPressAvailable() {
        // A result is delivered only when a station id, province and district are all set and a
        // target fragment exists. In every other case the target, if any, gets code 0
        // (RESULT_CANCELED) with an empty intent. Example: stationId set but district null gives a
        // cancel.
        if (stationId != null) {
            ItemModel province = this.selectedProvince;
            boolean delivered = false;
            if (province != null) {
                ItemModel district = this.selectedDistrict;
                if (district != null) {
                    Fragment targetFragment = getTargetFragment();
                    if (targetFragment != null) {
                        int targetRequestCode = getTargetRequestCode();
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_SELECTED_STATION_DATA",
                                new SelectStationExtraData(stationId, stationName, province.itemName, district.itemName, stationAddress));
                        delivered = true;
                        targetFragment.onActivityResult(targetRequestCode, -1, intent);
                    }
                }
            }
            // Returns early so the delivered result is not followed by a cancel.
            if (delivered) {
                return true;
            }
        }
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), 0, new Intent());
        }
        // Returns true on every path.
        return true;
    }

    @Override
    public void onCloseRequest() {
        NestedScrollView nsvProvince = getBinding$app_storeRelease().contentScrollView;
        ViewUtils.hideKeyboard(nsvProvince);
        // The delayed scroll is posted only while the fragment is attached, and runs on the main
        // looper 100 ms later.
        if (isAdded()) {
            new Handler(Looper.getMainLooper()).postDelayed(new ScrollRunnable(this, 1), 100L);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only the province and district names are read from the earlier selection; its
            // station id, name and address are not restored, so backPressAvailable cancels unless
            // stationId is assigned after this.
            SelectStationExtraData data = (SelectStationExtraData) arguments.getParcelable("EXTRA_SELECTED_STATION_DATA");
            if (data != null) {
                initialProvince = data.provinceName;
                initialDistrict = data.districtName;
            }
        }
        skipApplyLightStatusBar();
        skipBackgroundSet();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentSelectStationBinding binding = getBinding$app_storeRelease();
        // Both pickers start at item id "-1"; the district picker also starts disabled, and
        // nothing in this method enables it.
        binding.provincePicker.setSelectedItem("-1");
        ListPicker districtPicker = binding.districtPicker;
        districtPicker.setSelectedItem("-1");
        districtPicker.setEnabled(false);
        BrileTecViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        io.reactivex.rxjava3.core.Observable provinceList = viewModel.getProvinceState();
        Scheduler io = Schedulers.io();
        // The state streams are subscribed on the io scheduler and their handlers run on the main
        // thread; each subscription goes into the fragment's disposable container.
        Disposable provinceSubscription = RxSubscribers.subscribeBy$default(
                provinceList.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()), null, new ProvinceListHandler(this), 3);
        getDisposable$app_storeRelease().add(provinceSubscription);
        Disposable districtSubscription = RxSubscribers.subscribeBy$default(
                viewModel.getDistrictState().subscribeOn(io).observeOn(AndroidSchedulers.mainThread()), null, new DistrictStateHandler(this), 3);
        getDisposable$app_storeRelease().add(districtSubscription);
        Disposable stationSubscription = RxSubscribers.subscribeBy$default(
                viewModel.getStationState().subscribeOn(io).observeOn(AndroidSchedulers.mainThread()), null, new StationResultHandler(this), 3);
        getDisposable$app_storeRelease().add(stationSubscription);
        // Started after the three state subscriptions. This request has no observeOn, so its
        // handlers, which receive the view model, run on an io thread. It is stored in the view
        // model's disposables, which ties it to the view model rather than to this view.
        Disposable provincesRequest = RxSubscribers.subscribeBy(viewModel.getProvinceUseCase.fetchProvinces().subscribeOn(io),
                new ProvincesErrorHandler(viewModel), new ProvincesSuccessHandler(viewModel));
        viewModel.disposables.add(provincesRequest);
    }

    public final BrileTecViewModel getViewModel() {
        // The first call builds the view model through the injected factory, so it must not run
        // before attach.
        return (BrileTecViewModel) viewModel.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            // Thrown if the factory is read before injection in onAttach.
            throw new IllegalStateException("lateinit property viewModelFactory has not been initialized");
        }
        return viewModelFactory;
    }

    public static final class Companion {}
}
