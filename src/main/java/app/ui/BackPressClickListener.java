/*
 * Dispatches a click to one of fourteen actions picked by a final integer tag, with the target
 * object cast to the type that tag requires. Tag 0 drives a product counter view; the rest mostly
 * press back on a fragment's host activity, with variants that hide the keyboard first, call a
 * static closeModal, or open a product package list.
 */
package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.features.auth.presentation.opetcard.OpetCardFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;
import com.norsavio.features.fable.categories.presentation.BeldaDexFragment;
import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;
import com.norsavio.features.payment.presentation.MasterPassOTPFragment;
import com.norsavio.features.qr.presentation.PayWithQRFragment;
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;
import com.norsavio.features.bramevan.productpackagelist.presentation.ProductPackageListDestination;
import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;
import com.norsavio.features.wallet.presentation.WalletLandingFragment;

public final class BackPressClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; each value maps to one case below, with 13 and anything unmatched
     * falling to the default.
     */
    public final int tag;
    /**
     * A mismatched target type makes the cast throw ClassCastException on click.
     */
    public final Object target;

    public BackPressClickListener(Object obj, int i) {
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
                // Without a listener the click has no effect: the section is not toggled and the
                // buttons stay enabled.
                if (listener != null) {
                    View expandable = productView.getBinding().clExpandable;
                    // toggle the expandable section
                    expandable.setVisibility(expandable.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                    // Both count buttons are disabled before onIncrease runs; nothing in this
                    // class re-enables them.
                    productView.getBinding().imgRemove.setEnabled(false);
                    productView.getBinding().imgAdd.setEnabled(false);
                    listener.onIncrease();
                }
                return;
            }
            case 1:
                ((OpetCardFragment) obj).requireActivity().onBackPressed();
                return;
            case 2:
                ((BriteTiaCampaignDetailFragment) obj).requireActivity().onBackPressed();
                return;
            case 3:
                ((BriteTiaVehicleFragment) obj).requireActivity().onBackPressed();
                return;
            case 4:
                ((TaldeTecDeliveryFragment) obj).requireActivity().onBackPressed();
                return;
            case 5:
                ((BeldaDexFragment) obj).requireActivity().onBackPressed();
                return;
            case 6:
                ((FableCategoryDetailFragment) obj).requireActivity().onBackPressed();
                return;
            case 7: {
                MasterPassOTPFragment fragment = (MasterPassOTPFragment) obj;
                // The soft keyboard is hidden before leaving; back is pressed only if the fragment
                // still has an activity.
                fragment.hideSoftInput$app_storeRelease();
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 8: {
                // getActivity may be null when the fragment is detached, in which case the click
                // does nothing.
                ComponentActivity activity = ((PayWithQRFragment) obj).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 9:
                // Closing goes through a static method taking the fragment, not through back
                // navigation.
                GalnoLixDetailFragment.closeModal((GalnoLixDetailFragment) obj);
                return;
            case 10:
                ((BrameVanLandingFragment) obj).requireActivity().onBackPressed();
                return;
            case 11:
                ((BrameVanPastTransactionsFragment) obj).requireActivity().onBackPressed();
                return;
            case 12:
                // Opens the package list destination instead of going back.
                FragmentNavigationKt.open((BrameVanUsageSuccessFragment) obj, new ProductPackageListDestination());
                return;
            // Holds tag 13 and every unmatched tag; requireActivity throws if the fragment is not
            // attached.
            default:
                ((WalletLandingFragment) obj).requireActivity().onBackPressed();
                return;
        }
    }
}
