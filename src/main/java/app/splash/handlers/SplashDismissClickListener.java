/*
 * Dismisses a dialog and sends the user to the home screen; the action 0 branch and the default
 * branch run the same two steps, so the action value passed in does not change the outcome.
 */
package app.splash.handlers;

import android.content.DialogInterface;

import com.norsavio.features.splash.presentation.SplashFragment;

public final class SplashDismissClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SplashFragment fragment;

    public SplashDismissClickListener(SplashFragment splashFragment, int action) {
        this.action = action;
        this.fragment = splashFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                SplashFragment splashFragment = this.fragment;
                SplashFragment.Companion companion = SplashFragment.Companion;
                // The dialog is closed before exitToHomeScreen runs.
                dialogInterface.dismiss();
                splashFragment.exitToHomeScreen();
                return;
            default:
                SplashFragment splashFragment2 = this.fragment;
                dialogInterface.dismiss();
                splashFragment2.exitToHomeScreen();
                return;
        }
    }
}
