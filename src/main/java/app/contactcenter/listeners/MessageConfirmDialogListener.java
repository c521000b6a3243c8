/*
 * Dialog button handler for the message fragment whose kind chooses the action: 0 requests camera
 * permissions with 1938, and any other value sets the fragment's state flag to false.
 */
package app.contactcenter.listeners;

import android.content.DialogInterface;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MessageConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * The target of both branches; it must be non-null when the button is clicked.
     */
    public final ContactCenterMessageFragment fragment;
    /**
     * Only 0 has its own branch; all other values share the default branch.
     */
    public final int kind;

    public MessageConfirmDialogListener(ContactCenterMessageFragment contactCenterMessageFragment, int i) {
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
                // MessageRetryDialogListener does the same with 1881 instead; the two classes
                // differ only in this number.
                contactCenterMessageFragment.requestCameraPermissions(1938);
                return;
            default:
                ContactCenterMessageFragment contactCenterMessageFragment2 = fragment;
                Intrinsics.checkNotNullParameter(contactCenterMessageFragment2, "this$0");
                contactCenterMessageFragment2.setStateFlag(false);
                return;
        }
    }
}
