/*
 * Three shared singletons serve dialog buttons that only need the dialog closed or left alone.
 * Kind 0 cancels the dialog if one is given, kind 1 does nothing, and any other kind dismisses it.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.profile.presentation.UserProfileFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener CANCEL = new DialogDismissListener(0);
    public static final DialogDismissListener NO_OP = new DialogDismissListener(1);
    public static final DialogDismissListener DISMISS = new DialogDismissListener(2);
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                {
                    AssistantFragment.Companion companion = AssistantFragment.Companion;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    return;
                }
            case 1:
                return;
            default:
                {
                    UserProfileFragment.Companion companion = UserProfileFragment.Companion;
                    // dismiss is called without a null check, so this branch expects a non-null
                    // dialog, unlike the cancel branch.
                    dialog.dismiss();
                    return;
                }
        }
    }

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }
}
