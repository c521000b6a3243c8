/*
 * Maps a click to one of seventeen actions chosen by a final integer tag, casting the target
 * object to the class that tag needs. Tag 0 drives a product counter view; most others press back
 * on the fragment's host activity, while a few navigate to a route, refresh items, close a modal
 * host or report an error to the screen instead.
 */
package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;
import com.norsavio.features.auth.presentation.register.RegisterFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingScreen;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;
import com.norsavio.features.britetia.services.presentation.BriteTiaServicesFragment;
import com.norsavio.features.campaigns.presentation.CampaignsParticipatedFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import com.norsavio.features.freecontent.presentation.FreeContentFragment;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;
import com.norsavio.features.onboarding.presentation.OnboardingFragment;
import com.norsavio.features.qr.presentation.QRScanFragment;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;

public final class FragmentBackClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so an instance always runs the same case.
     */
    public final int tag;
    /**
     * Its runtime class must match the case for tag, or the cast throws ClassCastException.
     */
    public final Object target;

    public FragmentBackClickListener(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 0: {
                AddSubProductCustomView productView = (AddSubProductCustomView) obj;
                AddSubProductCustomView.AddSubCountListener listener = productView.getClickListener();
                // With no listener, nothing is hidden or disabled and the click is ignored.
                if (listener != null) {
                    // Unlike the increase path in BackPressClickListener, decreasing always hides
                    // the expandable section rather than toggling it.
                    productView.getBinding().clExpandable.setVisibility(View.GONE);
                    productView.getBinding().imgRemove.setEnabled(false);
                    // Both count buttons stay disabled after onDecrease; this class never enables
                    // them again.
                    productView.getBinding().imgAdd.setEnabled(false);
                    // The listener is called last, after the view has been updated.
                    listener.onDecrease();
                }
                return;
            }
            case 1: {
                // Back is pressed only when the fragment still has an activity; otherwise the
                // click is dropped.
                ComponentActivity activity = ((OtpVerifyFragment) obj).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            // requireActivity throws IllegalStateException when the fragment is detached, unlike
            // the null check used by tag 1.
            case 2:
                ((RegisterFragment) obj).requireActivity().onBackPressed();
                return;
            case 3: {
                BriteTiaCampaignDetailFragment fragment = (BriteTiaCampaignDetailFragment) obj;
                // Navigation to the landing screen is requested first, then closeDetail runs on
                // the same fragment.
                FragmentNavigationKt.navigateToRoute(fragment, new BriteTiaLandingScreen(), null, 6);
                fragment.closeDetail();
                return;
            }
            case 4:
                ((BriteTiaCampaignsFragment) obj).requireActivity().onBackPressed();
                return;
            case 5:
                ((BriteTiaCreateYourCampaignFragment) obj).requireActivity().onBackPressed();
                return;
            // Refreshes the segment items rather than leaving the screen.
            case 6:
                ((BriteTiaSegmentFragment) obj).updateItems();
                return;
            case 7:
                ((BriteTiaServicesFragment) obj).requireActivity().onBackPressed();
                return;
            case 8:
                ((CampaignsParticipatedFragment) obj).requireActivity().onBackPressed();
                return;
            case 9:
                ((ContactCenterMessageFragment) obj).requireActivity().onBackPressed();
                return;
            case 10:
                ((ContactCenterVoiceMessageFragment) obj).requireActivity().onBackPressed();
                return;
            case 11:
                ((TaldeTecOrderDetailFragment) obj).requireActivity().onBackPressed();
                return;
            case 12:
                ((FreeContentFragment) obj).requireActivity().onBackPressed();
                return;
            case 13:
                ((FavoriteStationsFragment) obj).requireActivity().onBackPressed();
                return;
            case 14: {
                FragmentActivity activity = ((OnboardingFragment) obj).requireActivity();
                // Only a ModalActivity host is closed; under any other activity the click does
                // nothing.
                if (activity instanceof ModalActivity) {
                    ((ModalActivity) activity).closeModal();
                }
                return;
            }
            // Closing the scanner is reported to the screen as an error via sendError, not handled
            // as back.
            case 15:
                ((QRScanFragment) obj).sendError(new IllegalStateException("QR reader screen closed by the user."));
                return;
            // Tag 16 and any other unmatched tag are treated as BrameVanWashingServiceFragment.
            default:
                ((BrameVanWashingServiceFragment) obj).requireActivity().onBackPressed();
                return;
        }
    }
}
