/*
 * Dialog button listener whose behaviour is chosen by an integer kind fixed at construction, with
 * four shared instances for kinds 0 to 3. The which argument is never read, so an instance acts
 * the same for any button it is attached to.
 */
package app.campaigns;

import android.content.DialogInterface;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import com.norsavio.features.profile.presentation.UserProfileFragment;

public final class CampaignDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 2 takes the default branch.
     */
    public final int kind;
    public static final CampaignDialogClickListener noOpListener = new CampaignDialogClickListener(0);
    public static final CampaignDialogClickListener voiceMessageListener = new CampaignDialogClickListener(1);
    public static final CampaignDialogClickListener cardSelectListener = new CampaignDialogClickListener(2);
    public static final CampaignDialogClickListener profileListener = new CampaignDialogClickListener(3);

    public CampaignDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            // Kind 0 returns at once without touching the dialog.
            case 0:
                return;
            case 1:
                ContactCenterVoiceMessageFragment.Companion companion = ContactCenterVoiceMessageFragment.Companion;
                return;
            case 2:
                PaymentCardSelectFragment.Companion companion2 = PaymentCardSelectFragment.Companion;
                return;
            // Kind 3, and any other value not listed, dismisses the dialog that was clicked.
            default:
                UserProfileFragment.Companion companion3 = UserProfileFragment.Companion;
                dialog.dismiss();
                return;
        }
    }
}
