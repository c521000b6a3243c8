/*
 * Dialog button handler whose behaviour is chosen by an integer kind fixed at construction; the
 * four shared constants cover kinds 0 to 3. Kind 0 dismisses the dialog, and kind 2 dismisses it
 * only when the dialog is non-null. Kind 1 neither dismisses nor cancels it, and any other value,
 * including 3, cancels it. The clicked button index is ignored.
 */
package app.calculation;

import android.content.DialogInterface;

import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListFragment;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public static final DialogButtonClickListener DISMISS = new DialogButtonClickListener(0);
    public static final DialogButtonClickListener DRIVE_THRU_SUMMARY = new DialogButtonClickListener(1);
    public static final DialogButtonClickListener PROFILE_UPDATE = new DialogButtonClickListener(2);
    public static final DialogButtonClickListener ULTRA_TEMIZ = new DialogButtonClickListener(3);

    public final int kind;

    /**
     * Any int is accepted; every value other than 0, 1 and 2 falls into the cancel branch.
     */
    public DialogButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                // There is no null check here or in the default branch, so a null dialog throws
                // NullPointerException for these kinds.
                dialogInterface.dismiss();
                return;
            case 1:
                TaldeTecPaymentSummaryFragment.Companion companion1 = TaldeTecPaymentSummaryFragment.Companion;
                return;
            case 2: {
                UserProfileUpdateFragment.Companion companion2 = UserProfileUpdateFragment.Companion;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            }
            default: {
                BrameVanProductPackageListFragment.Companion companion3 = BrameVanProductPackageListFragment.COMPANION;
                dialogInterface.cancel();
                return;
            }
        }
    }

}
