/*
 * Dialog button listener whose behaviour comes from an integer type fixed at construction. Shared
 * static instances cover types zero through six, so callers can reuse them instead of allocating
 * new ones.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public static final DialogButtonClickListener cancelListener = new DialogButtonClickListener(3);
    public static final DialogButtonClickListener dismissListener = new DialogButtonClickListener(0);
    public static final DialogButtonClickListener listenerFive = new DialogButtonClickListener(5);
    public static final DialogButtonClickListener listenerFour = new DialogButtonClickListener(4);
    public static final DialogButtonClickListener listenerOne = new DialogButtonClickListener(1);
    public static final DialogButtonClickListener listenerSix = new DialogButtonClickListener(6);
    public static final DialogButtonClickListener listenerTwo = new DialogButtonClickListener(2);
    public final int type;

    public DialogButtonClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Type 0 dismisses the dialog and type 3 cancels it. Every other type, including the
        // shared instances for 1, 2, 4, 5 and 6, returns without touching the dialog. The clicked
        // button index is never read.
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }
}
