package app.profile.handlers;

import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;

import app.ui.mapcards.AgreementAdapter;

/**
 * The profile form's agreement rows: each box's state, or an abroad company's answer, is kept in
 * the form's consent values under the row's tag, which the save sends.
 */
public final class ConsentStatusHandler implements AgreementAdapter.AgreementStatusListener {
    public final UserProfileUpdateFragment fragment;

    public ConsentStatusHandler(UserProfileUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusChanged(String tag, boolean isChecked) {
        fragment.getConsentValues().put(tag, isChecked);
    }
}
