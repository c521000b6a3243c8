/*
 * Maps one integer code to one of eleven click actions, so a single listener class can serve
 * several screens. The constructor stores the code and the object the action works on. onClick
 * switches on the code, casts the object to the screen type that branch expects, and runs that
 * screen's action. Five branches go back through the activity's back handling. The others hide an
 * overlay, scroll to the end, submit a code, navigate and return a result, expand a panel, or open
 * a station details dialog.
 */
package app.location;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.dratelix.data.model.StationResponse;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.databinding.FragmentAgreementBinding;
import com.norsavio.features.auth.presentation.agreement.AgreementFragment;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingScreen;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;
import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRLandingFragment;
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;
import com.norsavio.features.freecontent.presentation.FreeContentModalFragment;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import com.norsavio.features.galnolix.presentation.GalnoLixFragment;
import com.norsavio.features.wallet.presentation.WalletAddCardFragment;

import kotlin.jvm.internal.Intrinsics;
import app.imageloading.StringResources;
import kotlin.Pair;

/**
 * Shared click listener; the type selects which screen action runs on the target.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Codes 0 to 9 each have their own case; any other value,
     * negative ones included, falls to the WalletAddCardFragment branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the chosen branch casts to, or onClick throws
     * ClassCastException. A null target passes the cast but then fails the non-null parameter
     * check, which throws.
     */
    public final Object target;
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                HudView hudView = (HudView) target;
                Intrinsics.checkNotNullParameter(hudView, "this$0");
                // The flag is static, so clearing it is seen by every reader of
                // HudView.hudVisible, not only this view. It is cleared before hide() is called.
                HudView.hudVisible.setValue(false);
                hudView.hide();
                return;
            case 1:
                FragmentAgreementBinding viewBinding = (FragmentAgreementBinding) this.target;
                AgreementFragment.Factory factory = AgreementFragment.Companion;
                Intrinsics.checkNotNullParameter(viewBinding, "$this_apply");
                // 130 is View.FOCUS_DOWN, so the scroll view jumps to the bottom of its content.
                viewBinding.contentScroll.fullScroll(130);
                return;
            case 2:
                OtpVerifyFragment otpFragment = (OtpVerifyFragment) target;
                OtpVerifyFragment.Companion companion = OtpVerifyFragment.Companion;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Submission is left entirely to the fragment; this branch only checks that the
                // target is non-null.
                otpFragment.submitOtp();
                return;
            case 3:
                BriteTiaCampaignDetailFragment target2 = (BriteTiaCampaignDetailFragment) this.target;
                BriteTiaCampaignDetailFragment.Companion companion2 = BriteTiaCampaignDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(target2, "this$0");
                FragmentNavigationKt.navigateToRoute(target2, new BriteTiaLandingScreen(), null, 6);
                target2.returnResultToTarget();
                return;
            case 4:
                ContactCenterMessageFragment messageFragment = (ContactCenterMessageFragment) this.target;
                ContactCenterMessageFragment.Companion companion3 = ContactCenterMessageFragment.Companion;
                Intrinsics.checkNotNullParameter(messageFragment, "this$0");
                messageFragment.hideSoftInput$app_storeRelease();
                messageFragment.setPanelExpanded(true);
                return;
            case 5:
                TaldeTecSelectCategoryFragment target3 = (TaldeTecSelectCategoryFragment) this.target;
                TaldeTecSelectCategoryFragment.Companion companion4 = TaldeTecSelectCategoryFragment.Companion;
                final TaldeTecSelectCategoryFragment this_run = target3;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                StationResponse station = target3.station;
                // Without a selected station the click does nothing. Otherwise the detail text
                // fills six named placeholders, each with String.valueOf of a station field, so a
                // null field shows as the text "null".
                if (station != null) {
                    FreeContentModalFragment.Companion modalCompanion = FreeContentModalFragment.Companion;
                    FreeContentModalFragment modalFragment = FreeContentModalFragment.Companion.newInstance(modalCompanion, StringResources.getString(R.string.label_taldetec_selected_station_info_title), StringResources.getString(R.string.label_taldetec_selected_station_detail_text, new Pair[]{new Pair<>("stationName", String.valueOf(station.getName())), new Pair<>("kep", String.valueOf(station.getKep())), new Pair<>("taxOffice", String.valueOf(station.getTaxOffice())), new Pair<>("address", String.valueOf(station.getAddress())), new Pair<>("taxNo", String.valueOf(station.getTaxNo())), new Pair<>("contactInfo", String.valueOf(station.getContactInfo()))}), null, null, 12);
                    // The dialog is shown through the activity's fragment manager under the tag
                    // FreeContentModalFragment. It is shown only when it does not already report
                    // itself visible.
                    if (!modalFragment.isVisible()) {
                        modalFragment.show(this_run.requireActivity().getSupportFragmentManager(), "FreeContentModalFragment");
                    }
                    return;
                }
                return;
            case 6:
                TaldeTecQRLandingFragment target4 = (TaldeTecQRLandingFragment) this.target;
                TaldeTecQRLandingFragment.Companion companion5 = TaldeTecQRLandingFragment.Companion;
                Fragment fragment = target4;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached. This branch, like 7, 9 and the default, depends on the click arriving
                // while the fragment is attached.
                fragment.requireActivity().onBackPressed();
                return;
            case 7:
                Fragment fragment2 = (TaldeTecStationSelectFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.requireActivity().onBackPressed();
                return;
            case 8:
                Fragment fragment5 = (UserProfileUpdateFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Unlike the other back branches, this one copes with a detached fragment: a null
                // activity makes the click do nothing.
                ComponentActivity activity = fragment5.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 9:
                Fragment fragment3 = (GalnoLixFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.requireActivity().onBackPressed();
                return;
            default:
                Fragment fragment4 = (WalletAddCardFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                fragment4.requireActivity().onBackPressed();
        }
    }
    /**
     * Arguments come target first, then the type code.
     */
    public ClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
