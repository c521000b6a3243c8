/*
 * Serves two callbacks from three untyped references that each method casts to its own types. When
 * the map is ready on the maps screen, it shows nearby markers together with a marker at a
 * captured position, then sets the map padding from dimension resources. When a vehicle brand is
 * picked, it records the brand, resets and disables the model picker, and refills it from the
 * captured brand list. Building an instance with objects meant for the other callback makes the
 * casts fail at call time.
 */
package app.callback;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;
import app.dimens.ViewFinder;
import app.imageloading.ColorUtils;
import app.maps2.MapClickListener;
import app.maps2.MapsController;
import app.ui.ItemModel;
import com.google.android.gms.maps.model.LatLng;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import validation.Validatable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class VehicleBrandPickerHandler implements ListPicker.OnItemSelectedListener , MapClickListener {

    public final Object receiver;
    public final Object fragment;
    public final Object items;


    public VehicleBrandPickerHandler(Object p1, Object p2, Object p3) {
        this.receiver = p1;
        this.fragment = p2;
        this.items = p3;
    }


    @Override
    public final void onMapReady() {
        MapsFragment this$0 = (MapsFragment) receiver;
        LatLng it = (LatLng) fragment;
        MapsController $map = (MapsController) items;
        // All three captured references must be non-null, or the intrinsics throw before the map
        // is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($map, "$map");
        if (!this$0.nearbyMarkers.isEmpty()) {
            // Runs only when nearbyMarkers has an entry. It passes the first stored marker and a
            // new Marker2 at the captured LatLng (with false and empty strings), along with 200
            // and the fragment's current filterMode.
            $map.showNearbyMarkers(ff.j_2.f(this$0.nearbyMarkers.get(0), new MapsFragment.Marker2(it.latitude, it.longitude, false, "", "")), 200, this$0.filterMode );
        }
        Context context = this$0.getContext();
        // getContext returns null once the fragment is detached; the padding is then left
        // unchanged.
        if (context != null) {
            // Three padding values come from spacing dimensions and one from a fixed 250; each
            // goes through ViewFinder.toPx before reaching the map.
            $map.setPadding(
                    ViewFinder.toPx(context, context.getResources().getDimension(R.dimen.spacing_component_1x)),
                    ViewFinder.toPx(context, context.getResources().getDimension(R.dimen.spacing_component_6x)),
                    ViewFinder.toPx(context, context.getResources().getDimension(R.dimen.spacing_component_7x)),
                    ViewFinder.toPx(context, 250.0f)
            );
        }
    }

    @Override
    public final void onItemSelected(  DialogInterface dialogInterface, ItemModel item) {

        ListPicker this_run = (ListPicker) receiver;
        BriteTiaVehicleFragment this$0 = (BriteTiaVehicleFragment) fragment;
        ArrayList brands = (ArrayList) items;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brands, "$brands");
        this_run.clearError();
        FragmentActivity requireActivity = this$0.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

        this_run.setTextColor(ColorUtils.getColor(R.color.color_ink, requireActivity));
        // The brand id is taken from the chosen item's itemName.
        this$0.setBrandId(item.itemName);

            if (dialogInterface != null) {
                 dialogInterface.dismiss();
            }
            // Both optional arguments are null with mask 3, so validate runs with its default
            // values.
            Validatable.DefaultImpls.validate$default(this_run, null, null, 3, null);
            // The model picker's selection, items and text are cleared and the picker disabled
            // before it is refilled, so a model picked under the previous brand cannot stay
            // selected.
            ListPicker listPicker = this$0.getBinding().modelPicker;
            listPicker.selectedItem = null;
            listPicker.setEnabled(false);
            listPicker.items = null;
            listPicker.setText("");

            this$0.fillModelPicker(brands);
        }

}
