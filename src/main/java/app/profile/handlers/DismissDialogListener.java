/*
 * Dialog button listener whose behaviour is picked by its action code: 0 dismisses the dialog, and
 * any other code leaves it untouched. The two shared instances cover both cases.
 */
package app.profile.handlers;

import android.content.DialogInterface;

/**
 * OnClickListener implementations for dismissing dialogs
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener dismissListener = new DismissDialogListener(0);
    /**
     * Code 1 falls to the default branch, so this listener does nothing on click.
     */
    public static final DismissDialogListener noOpListener = new DismissDialogListener(1);

    public final int action; // 0 = dismiss, otherwise no action

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Dismiss dialog
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
