/*
 * Handles province list states. A success passes the provinces to the fragment's fillProvinces, an
 * error writes a log line, and any other state is ignored.
 */
package app.contactcenter.listeners;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import app.station.search.StationSearchViewModel;

import kotlin.Unit;

public final class ProvinceListObserver extends Lambda implements Function1 {
    public final ContactCenterMessageFragment fragment;

    public ProvinceListObserver(ContactCenterMessageFragment contactCenterMessageFragment) {
        super(1);
        this.fragment = contactCenterMessageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StationSearchViewModel.ProvincesState provincesState = (StationSearchViewModel.ProvincesState) obj;
        boolean isSuccess = provincesState instanceof StationSearchViewModel.ProvincesState.ProvincesSuccessState;
        ContactCenterMessageFragment contactCenterMessageFragment = this.fragment;
        if (isSuccess) {
            // The provinces list is passed on as it is, with no null or empty check here.
            contactCenterMessageFragment.fillProvinces(((StationSearchViewModel.ProvincesState.ProvincesSuccessState) provincesState).provinces);
        } else if (provincesState instanceof StationSearchViewModel.ProvincesState.ProvincesErrorState) {
            // An error only produces a log message; the form is left unchanged.
            Logger2.log("ProvinceList not success");
        }
        return Unit.INSTANCE;
    }
}
