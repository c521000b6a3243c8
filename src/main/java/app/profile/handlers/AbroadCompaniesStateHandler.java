/*
 * Turns an abroad-companies state from the profile view model into the update fragment's list of
 * abroad companies, then rebuilds the matching consent section. On Success, the fragment's list is
 * emptied and refilled with new AbroadCompaniesResponse objects. An object is built only from an
 * entry that has a title, an id and a usedFor. Any other state, Failure included, leaves the list
 * as it was. In every case setupConsentSection(ABROAD_COMPANIES) runs last, so it reads the list
 * after it has been replaced.
 */
package app.profile.handlers;

import com.dratelix.data.model.AbroadCompaniesResponse;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import consent.ConsentSection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

import java.util.ArrayList;

/**
 * Handler for abroad companies state
 */
public final class AbroadCompaniesStateHandler extends Lambda implements Function1 {
    public final UserProfileUpdateFragment fragment;

    public AbroadCompaniesStateHandler(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.AbroadCompaniesState it = (ProfileViewModel.AbroadCompaniesState) p1;

        if (it instanceof ProfileViewModel.AbroadCompaniesState.Success) {
            // Clearing first makes a repeated Success replace the list instead of appending
            // duplicates. A Success whose list is null leaves the fragment with an empty list.
            fragment.abroadCompanies.clear();

            ArrayList<AbroadCompaniesResponse> companies = ((ProfileViewModel.AbroadCompaniesState.Success) it).abroadCompanies;
            if (companies != null) {
                for (Object abroadCompaniesResponse : (Iterable) companies) {
                    AbroadCompaniesResponse abroadCompanies = (AbroadCompaniesResponse) abroadCompaniesResponse;
                    String consentTitle = abroadCompanies.getTitle();

                    // Skip entries with a missing title, id or usedFor
                    if (consentTitle != null) {
                        String id = abroadCompanies.getId();
                        if (id != null) {
                            String usedFor = abroadCompanies.getUsedFor();
                            if (usedFor != null) {
                                // A fresh object is built from the three checked values, so no
                                // null id, title or usedFor reaches the fragment.
                                fragment.abroadCompanies.add(new AbroadCompaniesResponse(id, consentTitle, usedFor));
                            }
                        }
                    }
                }
            }
        } else if (it instanceof ProfileViewModel.AbroadCompaniesState.Failure) {
            // failures need no handling here
        }

        // This runs for Success, Failure and a null list alike, so the section is redrawn from
        // whatever the list holds now.
        fragment.setupConsentSection(ConsentSection.ABROAD_COMPANIES);
        return Unit.INSTANCE;
    }
}
