/*
 * Stores the consent forms from a Success state on the update fragment, then rebuilds the consent
 * section. A Success with a null list, and every Failure, keep the forms the fragment already had.
 * setupConsentSection(CONSENT) still runs in each case.
 */
package app.profile.handlers;

import com.dratelix.data.model.ConsentFormsResponse;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import consent.ConsentSection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.member.ProfileViewModel;

import java.util.ArrayList;

/**
 * Handler for consent forms state
 */
public final class ConsentFormsStateHandler extends Lambda implements Function1 {
    public final UserProfileUpdateFragment fragment;

    public ConsentFormsStateHandler(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ProfileViewModel.ConsentFormsState it = (ProfileViewModel.ConsentFormsState) p1;

        if (it instanceof ProfileViewModel.ConsentFormsState.Success) {
            ArrayList<ConsentFormsResponse> consentForms = ((ProfileViewModel.ConsentFormsState.Success) it).consentForms;
            if (consentForms != null) {
                // The fragment now holds the same list object the state carried; nothing is copied
                // here.
                fragment.consentForms = consentForms;
            }
        } else if (it instanceof ProfileViewModel.ConsentFormsState.Failure) {
            // failures need no handling here
        }

        fragment.setupConsentSection(ConsentSection.CONSENT);
        return Unit.INSTANCE;
    }
}
