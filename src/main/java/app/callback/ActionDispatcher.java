/*
 * Adapts one object to three UI callback interfaces, holding two captured objects whose meaning
 * depends on which callback fires. onMapReady reads them as a map controller and a favorites
 * fragment, and onPermissionResult as a fragment and a result callback. onItemSelected reads them
 * as either a calculation fragment with its binding or a contact-center fragment with a
 * station-search view model. Only onItemSelected consults type; the other callbacks cast first and
 * second directly, so the creator must pair the objects with the callback it registers for.
 */
package app.callback;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.station.search.StationSearchViewModel;

import validation.Validatable;

import com.dratelix.data.model.Location;
import com.norsavio.core.view.ListPicker;
import com.norsavio.databinding.FragmentCalculationBinding;
import com.norsavio.features.calculation.presentation.CalculationFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ItemModel;

import app.maps2.MapClickListener;
import app.maps2.MapsController;

import app.location.PermissionChecker;

import app.geo.StationPageType;

import java.util.Map;

public final class ActionDispatcher implements PermissionChecker.PermissionCallback, ListPicker.OnItemSelectedListener, MapClickListener {
    // Selects which callback body this instance runs.
    public final int type;
    /**
     * Cast to the expected type each time a callback runs, so a wrong pairing fails with
     * ClassCastException at dispatch, not at construction.
     */
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onMapReady() {
        MapsController map = (MapsController) this.first;
        FavoriteStationsFragment fragment = (FavoriteStationsFragment) this.second;
        FavoriteStationsFragment.Companion companion = FavoriteStationsFragment.Companion;
        Intrinsics.checkNotNullParameter(map, "$map");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        map.showNearbyMarkers(fragment.getMarkers(), 200, StationPageType.NEAREST);
    }

    @Override
    public final void onPermissionResult(boolean granted, PermissionChecker.PermissionResult permissionResult) {
        Fragment fragment = (Fragment) this.first;
        ActivityResultCallback<Map<String, Boolean>> callback = (ActivityResultCallback<Map<String, Boolean>>) this.second;
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // On denial, permissionResult must be a PrimaryCallback, which is asked to request the
        // permissions again for the fragment. On grant, the callback runs at once with a null map,
        // so it must accept null in place of a permission map.
        if (!granted) {
            ((PrimaryCallback) permissionResult).requestPermissions(fragment, callback);
        } else {
            callback.onActivityResult(null);
        }
    }

    @Override
    public final void onItemSelected(DialogInterface dialogInterface, ItemModel selectedItem) {
        switch (this.type) {
            case 4:
                CalculationFragment calculationFragment = (CalculationFragment) this.first;
                FragmentCalculationBinding this_apply = (FragmentCalculationBinding) this.second;
                CalculationFragment.Companion companion = CalculationFragment.COMPANION;
                Intrinsics.checkNotNullParameter(calculationFragment, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // The dialog may be null, in which case only the selection itself is handled.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // isDeparture is set before the district fetch starts. itemId must be a decimal
                // integer string such as "34", or parseInt throws NumberFormatException.
                calculationFragment.isDeparture = true;
                calculationFragment.getViewModel().fetchPrileZaDistricts(Integer.parseInt(selectedItem.itemId));
                ListPicker lpDepartureProvince = this_apply.departureProvincePicker;
                Intrinsics.checkNotNullExpressionValue(lpDepartureProvince, "lpDepartureProvince");
                // Re-runs validation on the departure province picker once the new choice has been
                // handled.
                Validatable.DefaultImpls.validate$default(lpDepartureProvince, null, null, 3, null);
                return;
            default:
                ContactCenterMessageFragment contactCenterFragment = (ContactCenterMessageFragment) this.first;
                StationSearchViewModel viewModel = (StationSearchViewModel) this.second;
                ContactCenterMessageFragment.Companion contactCompanion = ContactCenterMessageFragment.Companion;
                Intrinsics.checkNotNullParameter(contactCenterFragment, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                String itemName = selectedItem.itemName;
                // Searches by the chosen item's display name, not its id, passing null as the
                // second argument and the fragment's current latitude and longitude as the
                // reference location.
                StationSearchViewModel.searchStations(viewModel, itemName, null, new Location(contactCenterFragment.getLatitude(), contactCenterFragment.getLongitude()));
                return;
        }
    }
}
