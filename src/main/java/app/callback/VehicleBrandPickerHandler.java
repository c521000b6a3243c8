package app.callback;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;
import app.dimens.ViewFinder;
import app.form.FormInput;
import app.imageloading.ColorUtils;
import app.maps2.MapClickListener;
import app.maps2.MapsController;
import app.ui.ItemModel;
import com.google.android.gms.maps.model.LatLng;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The receiver, fragment and items fields are cast differently in each callback, so their meaning
 * depends on which method the instance was built for.
 */
public final class VehicleBrandPickerHandler implements l1.l_2.a_2 , n7.j_2.a_2 , ListPicker.OnItemSelectedListener , MapClickListener {

    public final Object receiver;
    public final Object fragment;
    public final Object items;


    public VehicleBrandPickerHandler(Object p1, Object p2, Object p3) {
        this.receiver = p1;
        this.fragment = p2;
        this.items = p3;
    }


    @Override
    public final void onMapClick() {
        MapsFragment this$0 = (MapsFragment) receiver;
        LatLng it = (LatLng) fragment;
        MapsController $map = (MapsController) items;
        d6.f_2.l(this$0, "this$0");
        d6.f_2.l(it, "$it");
        d6.f_2.l($map, "$map");
        // Markers are redrawn only when there is at least one nearby marker. The first one is
        // shown together with a marker at the clicked position.
        if (!this$0.nearbyMarkers.isEmpty()) {
            $map.showNearbyMarkers(ff.j_2.f(this$0.nearbyMarkers.get(0), new MapsFragment.Marker2(it.latitude, it.longitude, false, "", 20)), 200, this$0.filterMode );
        }
        Context context = this$0.getContext();
        // getContext is null once the fragment is detached, and the padding is then left
        // unchanged.
        if (context != null) {
            $map.setPadding(
                    ViewFinder.toPx(context, context.getResources().getDimension(R.dimen.spacing_component_1x)),
                    ViewFinder.toPx(context, context.getResources().getDimension(R.dimen.spacing_component_6x)),
                    ViewFinder.toPx(context, context.getResources().getDimension(R.dimen.spacing_component_7x)),
                    ViewFinder.toPx(context, 250.0f)
            );
        }
    }

    @Override
    public final Object apply(Object o) {
        n7.j_2 obj = (n7.j_2) receiver;
        List list = (List) fragment;
        i7.i_2 tc = (i7.i_2) this.items;
        Cursor cursor = (Cursor) o;
        obj.getClass();
        // A non-zero column 7 means the payload is in column 5. Otherwise it is rebuilt from
        // event_payloads in sequence_num order, matching the chunks SegmentPickerHandler.apply
        // writes. A null encoding in column 4 falls back to n7.j_2.e.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            int i = cursor.getInt(7);
            i7.a_2.b_2 builder = new i7.a_2.b_2();
            builder.f = new HashMap();
            builder.g(cursor.getString(1));
            builder.f(cursor.getLong(2));
            builder.h(cursor.getLong(3));
            f7.b_2 encoding;
            if (i != 0) {
                String string = cursor.getString(4);
                if (string != null) {
                    encoding = new f7.b_2(string);
                } else  {
                    encoding = n7.j_2.e;
                }
                builder.c = new i7.e_2(encoding, cursor.getBlob(5));
            } else {
                 String string2 = cursor.getString(4);
                    if (string2 == null) {
                        encoding = n7.j_2.e;
                    } else {
                        encoding = new f7.b_2(string2);
                    }
                    // Payload is stored in chunks in a separate table
                    builder.c = new i7.e_2(encoding, (byte[]) n7.j_2.Q(obj.c().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j)}, null, null, "sequence_num"), j1.c_2.w));
            }
            // A null column 6 leaves builder.b unset rather than zero.
            if (!cursor.isNull(6)) {
                builder.b = Integer.valueOf(cursor.getInt(6));
            }
            i7.f_2 event = builder.c();


            // Rows are appended to the caller's list, and the return value is always null.
            list.add(new n7.b_2(j, tc, event));
        }
        return null;
    }

    @Override
    public final void onItemSelected(  DialogInterface dialogInterface, ItemModel item) {

        ListPicker this_run = (ListPicker) receiver;
        BriteTiaVehicleFragment this$0 = (BriteTiaVehicleFragment) fragment;
        ArrayList brands = (ArrayList) items;
        d6.f_2.l(brands, "$brands");
        this_run.clearError();
        FragmentActivity requireActivity = this$0.requireActivity();
        d6.f_2.k(requireActivity, "requireActivity(...)");

        this_run.setTextColor(ColorUtils.getColor(R.color.color_ink, requireActivity));
        this$0.brandId = item.itemName;

            if (dialogInterface != null) {
                 dialogInterface.dismiss();
            }
            FormInput.DefaultImpls.updateState$default(this_run, null, null, 3, null);
            // A new brand invalidates the model choice, so the model picker is cleared and
            // disabled before fillModelPicker refills it from brands.
            ListPicker listPicker = this$0.getBinding14().modelPicker;
            listPicker.selectedItem = null;
            listPicker.setEnabled(false);
            listPicker.items = null;
            listPicker.setText("");

            this$0.fillModelPicker(brands);
        }

    @Override
    public final void invoke(Object o) {
        ((q1.b_2) o).t0();
    }
}
