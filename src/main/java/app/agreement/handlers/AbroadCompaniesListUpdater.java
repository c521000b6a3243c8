/*
 * Rebuilds the fragment's companies list from an abroad-companies state update and then asks the
 * fragment to redraw. On a success state it clears the list, copies each response that has a
 * title, id and usedFor value into a new AbroadCompaniesResponse, and calls populateFields. Any
 * state other than success leaves the list and the view untouched.
 */
package app.agreement.handlers;

import com.dratelix.data.model.AbroadCompaniesResponse;
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment;

import app.member.ProfileViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

public final class AbroadCompaniesListUpdater extends Lambda implements Function1 {
    public final AbroadCompaniesFragment fragment;

    public AbroadCompaniesListUpdater(AbroadCompaniesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ProfileViewModel.AbroadCompaniesState state = (ProfileViewModel.AbroadCompaniesState) o;
        if (state instanceof ProfileViewModel.AbroadCompaniesState.Success) {
            // Clearing first makes a repeated success replace the list rather than append to it,
            // and a null payload leaves the list empty.
            fragment.companies.clear();
            ArrayList<AbroadCompaniesResponse> abroadCompanies = ((ProfileViewModel.AbroadCompaniesState.Success)state).abroadCompanies;
            if (abroadCompanies != null) {
                ArrayList<AbroadCompaniesResponse> abroadCompaniesList = abroadCompanies;
                AbroadCompaniesFragment abroadCompaniesFragment = fragment;
                for (AbroadCompaniesResponse company : abroadCompaniesList) {
                    String name = company.getTitle();
                    String id;
                    String iconUrl;
                    // Only companies with a name, an id and an icon are listed
                    if (name == null || (id = company.getId()) == null || (iconUrl = company.getUsedFor()) == null) {
                        continue;
                    }
                    // The constructor takes id first, then title, then usedFor, which differs from
                    // the order the getters are read above.
                    abroadCompaniesFragment.companies.add(new AbroadCompaniesResponse(id, name, iconUrl));
                }
            }
            // This runs even when the payload was null, so the view is then redrawn from an empty
            // list.
            fragment.populateFields();
        }
        else if (state instanceof ProfileViewModel.AbroadCompaniesState.Failure) {
        }
        // Unit is returned because this object is used as a Kotlin one-argument function.
        return Unit.INSTANCE;
    }

}
