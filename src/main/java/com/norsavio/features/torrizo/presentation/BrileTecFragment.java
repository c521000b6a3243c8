/*
 * Shows a plate bonus screen whose state is held partly in the view model's observed states and
 * partly in the plate and station fields here. onViewCreated wires the views, connects each view
 * model state to a handler object that holds this fragment, starts two content requests and asks
 * for location permission. The station list and the plate screen are presented with this fragment
 * as target, and their answers come back through onActivityResult by request code, filling the
 * fields and views. onResume routes service errors to a handler and, after a visit to location
 * settings, asks for location again.
 */
package com.norsavio.features.torrizo.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.dratelix.data.model.StaticContentResponse;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.databinding.FragmentBrileTecBinding;

import javax.inject.Inject;

import app.briletec.BonusErrorHandler;
import app.briletec.BrileTecViewModel;
import app.briletec.ContentErrorHandler;
import app.briletec.StaticContentSuccessHandler;
import app.briletec.TorriZoSuccessHandler;
import app.evroren.RxSubscribers;
import app.features.FragmentLiveDataObserver;
import app.imageloading.StringResources;
import app.location.LocationPermissionManager;
import app.station3.PermissionType;
import app.station3.SelectStationExtraData;
import app.torrizo.ActionDialogClickListener;
import app.torrizo.BonusSuccessHandler;
import app.torrizo.BonusUserHandler;
import app.torrizo.BrileTecClickListener;
import app.torrizo.BrileTecErrorHandler;
import app.torrizo.BrileTecLocationPermissionCallback;
import app.torrizo.EarnPointsClickHandler;
import app.torrizo.ErrorLogger;
import app.torrizo.FreeContentHandler;
import app.torrizo.NearestStationHandler;
import app.ui.ActivityBackClickListener;
import extensions.ClicksKt;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ServiceErrorController;
import search.StaticContentSearch;

/**
 * The plate bonus screen: the member's registered plate, the station the bonus is earned at (the
 * nearest one, or one picked from the list), and the button that earns the points.
 */
public final class BrileTecFragment extends Hilt_BrileTecFragment {
    public static final Companion Companion = new Companion();
    /** The same companion, under the name the shared observers read. */
    public static final Companion companion = Companion;

    /** Request codes of the two screens that answer this one. */
    public static final int REQUEST_STATION = 1701;
    public static final int REQUEST_PLATE = 1702;
    /** The keyword of the static content that explains the bonus. */
    public static final String CONTENT_KEYWORD = "BrileTec";

    /**
     * Read by getViewModel, so it must be injected before the view model is first asked for.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Empty until an answer arrives in onActivityResult; plateNumber is also what openPlateEdit
     * hands to the plate screen.
     */
    public String plateNumber = "";
    public String stationAddress = "";
    /**
     * stationCode, stationAddress and stationArea are set together from one picked station in
     * onActivityResult.
     */
    public String stationCode = "";
    public String stationArea = "";
    /** Set when the location settings were opened, so that the location is asked for again on return. */
    public boolean openedLocationSettings;
    /**
     * Created on first use by getViewModel and kept; the provider is scoped to this fragment, so
     * the same view model outlives a recreated view.
     */
    private BrileTecViewModel viewModel;
    /**
     * Bound from the current view on first use and dropped in onDestroyView; requireView throws
     * when there is no view, so getBinding only works between view creation and destruction.
     */
    private FragmentBrileTecBinding binding;

    public BrileTecFragment() {
        super(new androidx.navigation.c_2());
    }

    /**
     * Static entry points that forward to the fragment's methods, two of them private, for callers
     * holding the fragment.
     */
    public static final void _access$showSuccessDialog(BrileTecFragment fragment) {
        fragment.showSuccessDialog();
    }

    public static final void _access$showErrorDialog(BrileTecFragment fragment, String errorCode, String errorMessage) {
        fragment.showErrorDialog(errorCode, errorMessage);
    }

    public static final void _access$setInitFreeContent(BrileTecFragment fragment, StaticContentResponse content) {
        fragment.setInitFreeContent(content);
    }

    public static final void _access$disableFreeContent(BrileTecFragment fragment) {
        fragment.disableFreeContent();
    }

    public final FragmentBrileTecBinding getBinding() {
        if (binding == null) {
            binding = FragmentBrileTecBinding.bind(requireView());
        }
        return binding;
    }

    public final BrileTecViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(BrileTecViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentBrileTecBinding binding = getBinding();
        binding.headerBar.getBinding().tvPageTitle.setText(StringResources.getString(R.string.label_torrizo_title_text));
        binding.headerBar.getBinding().ftvBackButton.setOnClickListener(new ActivityBackClickListener(this, 1));
        binding.updatePlateText.setText(StringResources.getString(R.string.button_torrizo_updateplate_title));
        binding.updatePlateText.setOnClickListener(v -> openPlateEdit());
        binding.stationText.setOnClickListener(new BrileTecClickListener(this, 0));
        ClicksKt.onClick(binding.saveButton, new EarnPointsClickHandler(this));

        BrileTecViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        LifecycleOwner owner = getViewLifecycleOwner();
        // Each handler holds this fragment; observing with the view lifecycle owner stops delivery
        // once the view is gone, when getBinding would fail.
        viewModel.getPlateState().observe(owner, new FragmentLiveDataObserver(new BonusUserHandler(this), 6));
        viewModel.getNearestStationState().observe(owner, new FragmentLiveDataObserver(new NearestStationHandler(this), 6));
        viewModel.getBonusState().observe(owner, new FragmentLiveDataObserver(new BonusSuccessHandler(this), 6));
        viewModel.getStaticContentState().observe(owner, new FragmentLiveDataObserver(new FreeContentHandler(this), 6));

        // The registered plate and the bonus's explanation are asked for once a view exists.
        viewModel.compositeDisposable.add(RxSubscribers.subscribeSingle(
                viewModel.staticContentUseCase.create().observeOn(AndroidSchedulers.mainThread()),
                new BonusErrorHandler(viewModel), new TorriZoSuccessHandler(viewModel)));
        // Both requests are added to the view model's disposables, so their lifetime follows the
        // view model rather than this view.
        viewModel.compositeDisposable.add(RxSubscribers.subscribeSingle(
                viewModel.cacheRepository.searchContent(new StaticContentSearch.SearchParams(CONTENT_KEYWORD)),
                new ContentErrorHandler(viewModel), new StaticContentSuccessHandler(viewModel)));
        // Runs on every view creation, so coming back with a new view asks for permission again.
        requestLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While resumed, service errors go to BrileTecErrorHandler; an error in the stream itself
        // is only passed to the logger.
        getDisposable$app_storeRelease().add(RxSubscribers.subscribeBy$default(
                ServiceErrorController.Companion.errors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                ErrorLogger.INSTANCE, new BrileTecErrorHandler(this), 2));
        // The flag is reset before asking, so one return from settings causes one new request.
        if (openedLocationSettings) {
            openedLocationSettings = false;
            requestLocation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the cached binding would keep the destroyed view, and the next view would
        // never be bound.
        binding = null;
    }

    /** The nearest station is looked up once location may be read. */
    private void requestLocation() {
        // A new manager is built on each call from the activity; the callback gets its helper and
        // the FOREGROUND permission type.
        LocationPermissionManager manager = new LocationPermissionManager(requireActivity());
        manager.requestPermissions(new BrileTecLocationPermissionCallback(PermissionType.FOREGROUND, this, manager.helper));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results with no data, or answers arriving with no view are ignored,
        // since the binding needs a view.
        if (resultCode != Activity.RESULT_OK || data == null || getView() == null) {
            return;
        }
        if (requestCode == REQUEST_STATION) {
            SelectStationExtraData station = data.getParcelableExtra("EXTRA_SELECTED_STATION_DATA");
            // A result without station data leaves the previous station and its fields in place.
            if (station != null) {
                stationCode = station.stationId;
                stationAddress = station.kunnr;
                stationArea = station.districtName;
                getBinding().stationText.setText(station.stationName);
            }
        } else if (requestCode == REQUEST_PLATE) {
            String plate = data.getStringExtra("EXTRA_PLATE_NUMBER");
            if (plate != null) {
                plateNumber = plate;
                getBinding().plateText.setText(plate);
                // The plate area is shown only for an OK result carrying a plate, which reverses
                // the hiding done in handleMissingPlate.
                getBinding().clInputContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Opens the station list; the station picked comes back in onActivityResult. */
    public final void openStationSelection() {
        SelectStationFragment fragment = new SelectStationFragment();
        fragment.setTargetFragment(this, REQUEST_STATION);
        FragmentNavigationKt.presentFragment(this, fragment);
    }

    /** Opens the plate screen with the plate known so far; the plate saved comes back in onActivityResult. */
    public final void openPlateEdit() {
        // The keyboard is hidden first so it does not stay over the presented plate screen.
        hideSoftInput$app_storeRelease();
        SavePlateFragment fragment = new SavePlateFragment();
        Bundle arguments = new Bundle();
        // Passes the plate known so far, an empty string when none is known, so the plate screen
        // starts from it.
        arguments.putString("EXTRA_PLATE_NUMBER", plateNumber);
        fragment.setArguments(arguments);
        fragment.setTargetFragment(this, REQUEST_PLATE);
        FragmentNavigationKt.presentFragment(this, fragment);
    }

    /** No plate is registered for the bonus yet: the member is asked for one. */
    public final void handleMissingPlate() {
        // If the member leaves the plate screen without saving, this area stays hidden, because
        // only an OK result with a plate shows it again.
        getBinding().clInputContent.setVisibility(View.GONE);
        openPlateEdit();
    }

    public final void onBackClicked() {
        hideSoftInput$app_storeRelease();
        requireActivity().onBackPressed();
    }

    public final void showErrorDialog(String errorCode, String errorMessage) {
        // Only the message is shown, with no action when the alert is closed.
        showGenericErrorAlert$app_storeRelease(null, errorMessage, null);
    }

    private void showSuccessDialog() {
        // Title, message and OK label come from string resources, and the OK button's listener
        // holds this fragment; the other options are left null.
        showBasicAlert$app_storeRelease(
                StringResources.getString(R.string.label_torrizo_title_text),
                StringResources.getString(R.string.label_torrizo_bonussuccess_text),
                StringResources.getString(R.string.button_ok_title), null, null,
                new ActionDialogClickListener(this, 0), null, null);
    }

    private void setInitFreeContent(StaticContentResponse content) {
        FragmentBrileTecBinding binding = getBinding();
        binding.infoPanel.setVisibility(View.VISIBLE);
        binding.infoHeaderText.setText(content.getTitle());
        // The HTML is loaded with no base URL, and a null body becomes the text "null" through
        // String.valueOf.
        binding.torriZoWebView.loadDataWithBaseURL(null, String.valueOf(content.getHtmlContent()), "text/html", "UTF-8", null);
        // The save button keeps its layout text unless the content supplies one.
        if (content.getButtonText() != null) {
            binding.saveButton.setText(content.getButtonText());
        }
    }

    private void disableFreeContent() {
        // Only the panel is hidden; the save button keeps whatever text it had.
        getBinding().infoPanel.setVisibility(View.GONE);
    }

    public static final class Companion {
    }
}
