/*
 * Dialog button handler shared through three static instances, each choosing its branch by kind: 0
 * dismisses the dialog, 1 leaves it open, and 2 or any other value dismisses it. The class holds
 * no state besides kind, so a shared instance can serve any dialog.
 */
package app.contactcenter.listeners;

import android.content.DialogInterface;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;
import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRLandingFragment;

public final class ContactCenterDialogClickListener implements DialogInterface.OnClickListener {
    public static final ContactCenterDialogClickListener dismissListener = new ContactCenterDialogClickListener(0);
    public static final ContactCenterDialogClickListener qrListener = new ContactCenterDialogClickListener(2);
    public static final ContactCenterDialogClickListener voiceListener = new ContactCenterDialogClickListener(1);
    /**
     * Selects the onClick branch; any value other than 0 or 1 falls into the default branch.
     */
    public final int kind;

    public ContactCenterDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                ContactCenterMessageFragment.Companion companion = ContactCenterMessageFragment.Companion;
                dialogInterface.dismiss();
                return;
            // Kind 1 makes no call on the dialog at all.
            case 1:
                ContactCenterVoiceMessageFragment.Companion companion2 = ContactCenterVoiceMessageFragment.Companion;
                return;
            default:
                TaldeTecQRLandingFragment.Companion companion3 = TaldeTecQRLandingFragment.Companion;
                dialogInterface.dismiss();
                return;
        }
    }
}
