/*
 * Implements five UI callback interfaces on one object whose two captured objects are cast
 * according to the callback that fires. The OTP field listener submits a code once six characters
 * are entered. The location receiver loads nearby stations from a live fix or from stored
 * coordinates, and the permission callback forwards its result along with the GPS state.
 * onItemSelected uses type to choose between campaign, vehicle and category picker handling. Every
 * branch checks its captured objects for null before use, so a missing capture fails immediately.
 */
package app.callback;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassEditTextListener;

import validation.Validatable;

import com.dratelix.data.model.Location;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;
import com.norsavio.features.payment.presentation.MasterPassOTPFragment;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ItemModel;

import app.geo.LocationType;
import app.storage.CoordinateStore;

import app.packages.StationViewModel;

import app.location.LocationHelper;
import app.location.LocationPermissionManager;
import app.location.LocationReceiver;
import app.location.PermissionChecker;

import kotlin.text.StringsKt;

import app.imageloading.ColorUtils;
import app.imageloading.StringResources;

import app.opet.prices.NearbyPricesRequest;

import kotlin.Unit;

import app.ui.taldetec.TaldeTecSlotAdapter;

public final class EventDispatcher implements PermissionChecker.PermissionCallback, ListPicker.OnItemSelectedListener, TaldeTecSlotAdapter.SlotListener, MasterPassEditTextListener, LocationReceiver {
    // Selects which callback body this instance runs.
    public final int type;
    /**
     * For picker selections this is the ListPicker itself; in the other callbacks it is the
     * fragment or callback that owns the handling.
     */
    public final Object first;
    public final Object second;

    public EventDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onEditTextChanged() {
        MasterPassOTPFragment fragment = (MasterPassOTPFragment) this.first;
        MasterPassEditText editText = (MasterPassEditText) this.second;
        MasterPassOTPFragment.Companion companion = MasterPassOTPFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(editText, "$this_apply");
        // Submission needs both the fragment's canSubmit flag and exactly six characters: at 5
        // nothing happens, at 6 submitOtp runs, and a 7th character does not trigger it again.
        if (fragment.canSubmit && editText.getLength() == 6) {
            fragment.submitOtp();
        }
    }

    @Override
    public final void onLocation(NearbyPricesRequest.LocationParams locationParams) {
        BrameVanWashingServiceFragment fragment = (BrameVanWashingServiceFragment) this.first;
        StationViewModel viewModel = (StationViewModel) this.second;
        BrameVanWashingServiceFragment.Companion companion = BrameVanWashingServiceFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        // result only records whether a location arrived; it is null exactly when locationParams
        // is null.
        Unit result;
        if (locationParams != null) {
            // The stations near the fix are loaded.
            viewModel.fetchNearbyStations(String.valueOf(locationParams.latitude), String.valueOf(locationParams.longitude));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // No location received: fall back to the stored coordinates.
        if (result == null) {
            LocationType latitudeType = LocationType.Latitude;
            // Stored coordinates go through String.valueOf, so a double 41.0 is sent as "41.0",
            // the same conversion used for a live fix.
            String latitude = String.valueOf(CoordinateStore.getCoordinate(latitudeType));
            LocationType longitudeType = LocationType.Longitude;
            viewModel.fetchNearbyStations(latitude, String.valueOf(CoordinateStore.getCoordinate(longitudeType)));
        }
    }

    @Override
    public final void onItemSelected(DialogInterface dialogInterface, ItemModel selectedItem) {
        switch (this.type) {
            case 4:
                ListPicker this_apply3 = (ListPicker) this.first;
                BriteTiaCampaignsFragment this$03 = (BriteTiaCampaignsFragment) this.second;
                BriteTiaCampaignsFragment.Companion companion3 = BriteTiaCampaignsFragment.Companion;
                Intrinsics.checkNotNullParameter(this_apply3, "$this_apply");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Clears the picker's error and resets its text to the ink color before
                // validation, so a picker previously marked invalid shows normal styling for the
                // new choice.
                this_apply3.clearError();
                FragmentActivity requireActivity3 = this$03.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                this_apply3.setTextColor(ColorUtils.getColor(R.color.color_ink, requireActivity3));
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // Validation runs after the dialog closes and before the selection is stored in
                // searchText.
                Validatable.DefaultImpls.validate$default(this_apply3, null, null, 3, null);
                String itemName = selectedItem.itemName;
                this$03.searchText = itemName;
                // The item name is compared with the label_campaign_category_all_text string,
                // ignoring case; on a match searchText becomes empty instead of holding the label
                // text.
                if (StringsKt.equals(itemName, StringResources.getString(R.string.label_campaign_category_all_text), true)) {
                    this$03.searchText = "";
                }
                // searchText is settled before clearSearch and filterCampaigns run, and filtering
                // starts from an empty query string.
                this$03.clearSearch();
                this$03.filterCampaigns("");
                return;
            case 5:
                ListPicker this_apply = (ListPicker) this.first;
                BriteTiaVehicleFragment this$0 = (BriteTiaVehicleFragment) this.second;
                BriteTiaVehicleFragment.Companion companion = BriteTiaVehicleFragment.Companion;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The vehicle picker only resets its error and color and closes the dialog; unlike
                // the other cases, it neither validates nor records the selected item here.
                this_apply.clearError();
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                this_apply.setTextColor(ColorUtils.getColor(R.color.color_ink, requireActivity));
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            default:
                ListPicker this_apply2 = (ListPicker) this.first;
                FableCategoryDetailFragment this$02 = (FableCategoryDetailFragment) this.second;
                FableCategoryDetailFragment.Companion companion2 = FableCategoryDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this_apply2.clearError();
                FragmentActivity requireActivity2 = this$02.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                this_apply2.setTextColor(ColorUtils.getColor(R.color.color_ink, requireActivity2));
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                Validatable.DefaultImpls.validate$default(this_apply2, null, null, 3, null);
                // searchQuery keeps the raw itemId even for the all-categories choice, while the
                // load below passes a null category in that case.
                this$02.searchQuery = selectedItem.itemId;
                if (StringsKt.equals(selectedItem.itemName, StringResources.getString(R.string.label_fable_category_all_text), true)) {
                    this$02.getViewModel().loadCategoryDetails(this$02.getCategoryId(), null);
                } else {
                    // Any other item's itemId must parse as an integer, so "12" passes 12 as the
                    // category, while a non-numeric id throws NumberFormatException.
                    this$02.getViewModel().loadCategoryDetails(this$02.getCategoryId(), Integer.parseInt(selectedItem.itemId));
                }
                // Empties the search field, moves focus to the root view and reapplies filtering
                // with an empty query.
                this$02.getBinding().slivSearch.setText("");
                this$02.getBinding().getRoot().requestFocus();
                this$02.filterFables("");
                return;
        }
    }

    @Override
    public final void onPermissionResult(boolean granted, PermissionChecker.PermissionResult permissionResult) {
        LocationPermissionManager.PermissionResultCallback callback = (LocationPermissionManager.PermissionResultCallback) this.first;
        LocationHelper helper = (LocationHelper) this.second;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(helper, "$helper");
        // requested is always passed as true here; granted comes from the checker, and
        // locationEnabled from helper.isGpsEnabled() at the moment of the result.
        callback.onResult(true, granted, helper.isGpsEnabled(), permissionResult);
    }
}
