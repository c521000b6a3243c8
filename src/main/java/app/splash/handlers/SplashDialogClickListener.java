/*
 * Handles a splash dialog button, with the action value fixed at construction choosing the path:
 * action 0 clears the root-detected flag and resumes the startup checks, and any other value
 * dismisses the dialog and leaves for the home screen.
 */
package app.splash.handlers;

import android.content.DialogInterface;

import com.norsavio.features.splash.presentation.SplashFragment;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SplashFragment fragment;

    public SplashDialogClickListener(SplashFragment splashFragment, int action) {
        this.action = action;
        this.fragment = splashFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                SplashFragment splashFragment = this.fragment;
                SplashFragment.Companion companion = SplashFragment.Companion;
                // Cleared before proceedAfterChecks runs, so the resumed checks see the flag as
                // false.
                splashFragment.setRootDetected(false);
                splashFragment.proceedAfterChecks();
                return;
            default:
                SplashFragment splashFragment2 = this.fragment;
                dialogInterface.dismiss();
                splashFragment2.exitToHomeScreen();
                return;
        }
    }
}
