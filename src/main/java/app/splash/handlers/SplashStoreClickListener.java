/*
 * Handles the buttons of a splash dialog by the action value given at construction. Action 0 opens
 * the app's store page, using the URL from the server or, when that is missing, a market link
 * chosen by the store type the application reports. Any other action dismisses the dialog and asks
 * the view model to load its current language again, if one is set.
 */
package app.splash.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.splash.presentation.SplashFragment;

import app.member.profile.StartupViewModel;
import app.language.LanguageAssetConfig;

import kotlin.NoWhenBranchMatchedException;

public final class SplashStoreClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SplashFragment fragment;

    public SplashStoreClickListener(SplashFragment splashFragment, int action) {
        this.action = action;
        this.fragment = splashFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                SplashFragment splashFragment = this.fragment;
                SplashFragment.Companion splashCompanion = SplashFragment.Companion;
                String str = splashFragment.storeUrl;
                // Without a store URL from the server, fall back to the store of this build.
                if (str == null || str.length() == 0) {
                    OpetApplication.Companion companion = OpetApplication.Companion;
                    int ordinal = OpetApplication.storeType.ordinal();
                    String str2 = "market://details?id=com.example.app";
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            str2 = "appmarket://details?id=com.example.app";
                        } else if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Written back to the fragment, so a later click finds a non-empty URL and
                    // skips this lookup.
                    splashFragment.storeUrl = str2;
                }
                try {
                    splashFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(splashFragment.storeUrl)));
                } catch (ActivityNotFoundException e) {
                    // No app can open the store page; leave the dialog as it is.
                }
                return;
            default:
                SplashFragment splashFragment2 = this.fragment;
                dialogInterface.dismiss();
                StartupViewModel viewModel = splashFragment2.getViewModel();
                LanguageAssetConfig.Language language = viewModel.language;
                // With no language set, the dialog is only dismissed and nothing is reloaded.
                if (language != null) {
                    viewModel.loadLanguage(language);
                    return;
                }
                return;
        }
    }
}
