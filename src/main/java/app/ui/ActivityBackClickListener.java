/*
 * Routes a click to one of eleven actions chosen by a fixed integer tag, casting the shared target
 * object to the type that tag expects. Most tags press back on a fragment's activity; others
 * forward a primary click to a button listener, call navigateToLanding, or show member info with a
 * resource string.
 */
package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.norsavio.R;
import app.imageloading.StringResources;
import com.norsavio.core.view.OpedoAssistantButton;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;
import com.norsavio.features.campaigns.presentation.CampaignSuccessFragment;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectProductFragment;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment;
import com.norsavio.features.fable.landing.presentation.DalsaDexFragment;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrDetailFragment;
import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;
import com.norsavio.features.wallet.presentation.WalletLandingFragment;
import com.norsavio.features.wallet.presentation.WalletPastTransactionsFragment;

public final class ActivityBackClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; it is final, so an instance always performs the same action.
     */
    public final int tag;
    /**
     * Must be an instance of the class its tag expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ActivityBackClickListener(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 0: {
                OpedoAssistantButton button = (OpedoAssistantButton) obj;
                // With no listener registered the click is ignored.
                OpedoAssistantButton.ButtonEventListener listener = button.clickListener;
                if (listener != null) {
                    listener.onPrimaryClick();
                }
                return;
            }
            // requireActivity throws IllegalStateException if the fragment is detached, unlike the
            // getActivity null checks in tags 2 and 7.
            case 1:
                ((BrileTecFragment) obj).requireActivity().onBackPressed();
                return;
            case 2: {
                ComponentActivity activity = ((CampaignSuccessFragment) obj).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 3:
                ((TaldeTecSelectProductFragment) obj).requireActivity().onBackPressed();
                return;
            case 4:
                ((TaldeTecOrdersFragment) obj).requireActivity().onBackPressed();
                return;
            case 5:
                ((DalsaDexFragment) obj).requireActivity().onBackPressed();
                return;
            case 6:
                ((MelbeRoListFragment) obj).requireActivity().onBackPressed();
                return;
            case 7: {
                BrameVanQrDetailFragment fragment = (BrameVanQrDetailFragment) obj;
                // The hud is hidden first, even when the activity is gone and back is not pressed.
                fragment.hideHud$app_storeRelease();
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 8:
                ((BrameVanUsageSuccessFragment) obj).navigateToLanding();
                return;
            case 9:
                ((WalletLandingFragment) obj).showMemberInfo(
                        StringResources.getString(R.string.label_walletmemberinfo_update_plate_text));
                return;
            // Tag 10 and any unmatched tag land here, so a wrong tag fails only at the cast.
            default:
                WalletPastTransactionsFragment._access$onBackPressed((WalletPastTransactionsFragment) obj);
                return;
        }
    }
}
