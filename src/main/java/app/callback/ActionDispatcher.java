package app.callback;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ab.Success;

import app.station.search.StationSearchViewModel;

import validation.Validatable;

import com.dratelix.data.model.Location;
import com.norsavio.core.view.ListPicker;
import com.norsavio.databinding.FragmentCalculationBinding;
import com.norsavio.features.calculation.presentation.CalculationFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

import d6.Preconditions;

import app.ui.ItemModel;

import app.maps2.MapClickListener;
import app.maps2.MapsController;

import app.listeners.RequestHandler;
import app.listeners.RequestInfo;
import app.listeners.RequestManager;
import app.listeners.RequestTarget;
import app.listeners.StatusResult;

import l1.ListenerSet;

import app.location.PermissionChecker;

import v1.MediaLoadData;

import app.geo.FocusType;

import java.util.Objects;

/**
 * One class serves several callback interfaces. What first and second hold depends on the
 * interface method called and, for some, on type. Wrong contents fail with ClassCastException at
 * the cast.
 */
public final class ActionDispatcher implements ListenerSet.Event, RequestHandler.ResponseCreator, PermissionChecker.PermissionCallback, ListPicker.OnItemSelectedListener, MapClickListener {
    // Selects which callback body this instance runs.
    public final int type;
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onMapReady() {
        // Expects the map in first and the fragment in second.
        MapsController map = (MapsController) this.first;
        FavoriteStationsFragment fragment = (FavoriteStationsFragment) this.second;
        FavoriteStationsFragment.Companion companion = FavoriteStationsFragment.Companion;
        Preconditions.checkNotNullParameter(map, "$map");
        Preconditions.checkNotNullParameter(fragment, "this$0");
        map.focusStations(fragment.stations, 200, FocusType.NEAREST);
    }

    @Override
    public final Object createResponse(RequestInfo requestInfo, RequestManager.RequestState requestState) {
        int count = RequestHandler.count;
        Objects.requireNonNull((RequestTarget) requestInfo.target);
        // Always answers with a StatusResult of -6 wrapped in Success. A null request target
        // throws NullPointerException first.
        StatusResult statusResult = new StatusResult(-6);
        return new Success<>(statusResult);
    }

    @Override
    public final void onPermissionResult(boolean granted, PermissionChecker.PermissionResult permissionResult) {
        // Expects the fragment in first and the result callback in second.
        Fragment fragment = (Fragment) this.first;
        androidx.activity.result.b_2 callback = (androidx.activity.result.b_2) this.second;
        Preconditions.checkNotNullParameter(fragment, "$fragment");
        Preconditions.checkNotNullParameter(callback, "$callback");
        // If denied, asks again through the permission result object. If granted, completes the
        // callback with null.
        if (!granted) {
            ((PermissionRequester) permissionResult).requestPermission(fragment, callback);
        } else {
            callback.a(null);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 reports a load start with the stored event time and load data. Any other type
        // calls onStateChanged, then onStateChangeNotified.
        switch (this.type) {
            case 0:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                MediaLoadData mediaLoadData = (MediaLoadData) this.second;
                ((AnalyticsListener) obj).onLoadStarted(eventTime, mediaLoadData);
                return;
            default:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onStateChanged();
                analyticsListener.onStateChangeNotified();
                return;
        }
    }

    @Override
    public final void onItemSelected(DialogInterface dialogInterface, ItemModel selectedItem) {
        // Type 4 handles the calculation province picker; every other type handles the contact
        // center city picker.
        switch (this.type) {
            case 4:
                CalculationFragment calculationFragment = (CalculationFragment) this.first;
                FragmentCalculationBinding this_apply = (FragmentCalculationBinding) this.second;
                CalculationFragment.Companion companion = CalculationFragment.Companion;
                Preconditions.checkNotNullParameter(calculationFragment, "this$0");
                Preconditions.checkNotNullParameter(this_apply, "$this_apply");
                // The dialog may be null, and then there is nothing to dismiss.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // The flag is set before districts are fetched for the chosen province.
                calculationFragment.provinceSelected = true;
                // itemId must parse as an int, otherwise NumberFormatException is thrown.
                calculationFragment.getViewModel().fetchPrileZaDistricts(Integer.parseInt(selectedItem.itemId));
                ListPicker lpDepartureProvince = this_apply.departureProvincePicker;
                Preconditions.checkNotNullExpressionValue(lpDepartureProvince, "lpDepartureProvince");
                // Validates the departure picker again now that it has a value.
                Validatable.DefaultImpls.validate$default(lpDepartureProvince, null, null, 3, null);
                return;
            default:
                ContactCenterMessageFragment contactCenterFragment = (ContactCenterMessageFragment) this.first;
                StationSearchViewModel viewModel = (StationSearchViewModel) this.second;
                ContactCenterMessageFragment.Companion contactCompanion = ContactCenterMessageFragment.Companion;
                Preconditions.checkNotNullParameter(contactCenterFragment, "this$0");
                Preconditions.checkNotNullParameter(viewModel, "$this_apply");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                String itemName = selectedItem.itemName;
                // The city is chosen by item name, with the fragment's stored latitude and
                // longitude as the location.
                StationSearchViewModel.selectCity(viewModel, contactCenterFragment.requestType, itemName, new Location(contactCenterFragment.latitude, contactCenterFragment.longitude));
                return;
        }
    }
}
