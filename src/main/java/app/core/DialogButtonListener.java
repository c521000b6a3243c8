/*
 * Provides shared dialog button listeners: six static instances differ only by an int type, and
 * onClick switches on that type to decide what a click does. Type 2 cancels the dialog it is
 * given. Types 3 and 4 read a fragment companion field and return. Types 0, 1 and 5, and any other
 * value, return without acting.
 */
package app.core;

import android.content.DialogInterface;

import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Apart from type these objects hold no state, so one shared instance per type can be set on
     * any number of dialogs.
     */
    public static final DialogButtonListener ZERO_ACTION = new DialogButtonListener(0);
    public static final DialogButtonListener DASHBOARD_ACTION = new DialogButtonListener(1);
    public static final DialogButtonListener CANCEL_ACTION = new DialogButtonListener(2);
    public static final DialogButtonListener SUMMARY_ACTION = new DialogButtonListener(3);
    public static final DialogButtonListener WASHING_ACTION = new DialogButtonListener(4);
    public static final DialogButtonListener DISMISS_ACTION = new DialogButtonListener(5);
    /** Selects the shared instance's behaviour; only the cancel variant acts on the dialog. */
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2:
                dialogInterface.cancel();
                return;
            case 3: {
                BrameVanPurchaseSummaryFragment.Companion companion = BrameVanPurchaseSummaryFragment.companion;
                return;
            }
            case 4: {
                BrameVanWashingServiceFragment.Companion companion = BrameVanWashingServiceFragment.companion;
                return;
            }
            default:
                return;
        }
    }

    /**
     * The public constructor accepts any int; values outside 0 to 4, including 5, take the default
     * branch.
     */
    public DialogButtonListener(int type) {
        this.type = type;
    }
}
