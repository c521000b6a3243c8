/*
 * Dialog button handler for the message fragment whose kind chooses the action: 0 requests camera
 * permissions with 1881, and any other value sets the fragment's state flag to false.
 */
package app.contactcenter.listeners;

import android.content.DialogInterface;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MessageRetryDialogListener implements DialogInterface.OnClickListener {
    public final ContactCenterMessageFragment fragment;
    /**
     * Only 0 has its own branch; every other value falls through to the default branch.
     */
    public final int kind;

    public MessageRetryDialogListener(ContactCenterMessageFragment contactCenterMessageFragment, int i) {
        this.kind = i;
        fragment = contactCenterMessageFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                ContactCenterMessageFragment contactCenterMessageFragment = fragment;
                ContactCenterMessageFragment.Companion companion = ContactCenterMessageFragment.Companion;
                Intrinsics.checkNotNullParameter(contactCenterMessageFragment, "this$0");
                // Identical to MessageConfirmDialogListener except for this number, which is 1938
                // there.
                contactCenterMessageFragment.requestCameraPermissions(1881);
                return;
            default:
                ContactCenterMessageFragment contactCenterMessageFragment2 = fragment;
                Intrinsics.checkNotNullParameter(contactCenterMessageFragment2, "this$0");
                // The default branch uses neither the dialog nor the button index.
                contactCenterMessageFragment2.setStateFlag(false);
                return;
        }
    }
}
