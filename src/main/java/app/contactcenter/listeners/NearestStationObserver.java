/*
 * Reacts to nearest-station states for the contact-center message form. On success it copies the
 * station's id, province, district and name into the fragment. It then shows the name in the
 * station text field with a clear icon and asks the view model to fetch provinces. On error it
 * only fetches provinces, and any other state does nothing.
 */
package app.contactcenter.listeners;

import android.widget.TextView;

import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.R;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.station.search.StationSearchViewModel;

import kotlin.Unit;

import views.ViewFinder;

public final class NearestStationObserver extends Lambda implements Function1 {
    public final ContactCenterMessageFragment fragment;

    public NearestStationObserver(ContactCenterMessageFragment contactCenterMessageFragment) {
        super(1);
        this.fragment = contactCenterMessageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StationResponse textStation;
        StationResponse nameStation;
        StationResponse districtStation;
        StationResponse provinceStation;
        StationResponse idStation;
        StationSearchViewModel.NearestStationState nearestStationState = (StationSearchViewModel.NearestStationState) obj;
        boolean isSuccess = nearestStationState instanceof StationSearchViewModel.NearestStationState.NearestStationSuccessState;
        ContactCenterMessageFragment contactCenterMessageFragment = this.fragment;
        if (isSuccess) {
            NearestStationResponse nearestStation = ((StationSearchViewModel.NearestStationState.NearestStationSuccessState) nearestStationState).nearestStation;
            String str = null;
            // String.valueOf on a null object yields the text "null". So a missing station or
            // field is stored as the string "null", not as null: a null nearestStation gives
            // setEvaluationDescription("null"). The id goes to setEvaluationDescription, and
            // below, the name goes to setPlateText.
            contactCenterMessageFragment.setEvaluationDescription(String.valueOf((nearestStation == null || (idStation = nearestStation.getStation()) == null) ? null : idStation.getId()));
            contactCenterMessageFragment.setProvinceName(String.valueOf((nearestStation == null || (provinceStation = nearestStation.getStation()) == null) ? null : provinceStation.getProvince()));
            contactCenterMessageFragment.setDistrictName(String.valueOf((nearestStation == null || (districtStation = nearestStation.getStation()) == null) ? null : districtStation.getDistrict()));
            contactCenterMessageFragment.setPlateText(String.valueOf((nearestStation == null || (nameStation = nearestStation.getStation()) == null) ? null : nameStation.getName()));
            TextView stationText = contactCenterMessageFragment.getBinding().stationText;
            // Unlike the setters above, the text view receives a real null when there is no
            // station. This clears it rather than showing "null".
            if (nearestStation != null && (textStation = nearestStation.getStation()) != null) {
                str = textStation.getName();
            }
            stationText.setText(str);
            ViewFinder.setDrawable(stationText, R.drawable.ic_clear_gray);
            // Provinces are fetched in both the success and the error branch, so the province list
            // loads whether or not a nearest station was found.
            contactCenterMessageFragment.getViewModel().fetchProvinces();
        } else if (nearestStationState instanceof StationSearchViewModel.NearestStationState.NearestStationErrorState) {
            contactCenterMessageFragment.getViewModel().fetchProvinces();
        }
        return Unit.INSTANCE;
    }
}
