/*
 * Observes the force-update check and records its result on the splash fragment, then resumes the
 * startup checks. A success stores the flag, the version text and the store URL, and an error only
 * sets the flag to false. Any other state changes nothing on the fragment, yet every call still
 * ends in proceedAfterChecks.
 */
package app.splash.handlers;

import com.norsavio.features.splash.presentation.SplashFragment;

import app.member.profile.StartupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashStateObserver extends Lambda<Unit> implements Function1<StartupViewModel.ForceUpdateState, Unit> {
    public final SplashFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(StartupViewModel.ForceUpdateState forceUpdateState) {
        StartupViewModel.ForceUpdateState forceUpdateState2 = forceUpdateState;
        boolean isSuccess = forceUpdateState2 instanceof StartupViewModel.ForceUpdateState.ForceUpdateSuccess;
        SplashFragment splashFragment = this.fragment;
        if (isSuccess) {
            splashFragment.forceUpdate = Boolean.TRUE;
            // String.valueOf turns a null version into the text "null". A null URL is stored as
            // empty text, so empty checks on storeUrl catch it.
            splashFragment.versionNumber = String.valueOf(((StartupViewModel.ForceUpdateState.ForceUpdateSuccess) forceUpdateState2).forceUpdateResponse.getVersionNumber());
            Object url = ((StartupViewModel.ForceUpdateState.ForceUpdateSuccess) forceUpdateState2).forceUpdateResponse.getUrl();
            splashFragment.storeUrl = url != null ? String.valueOf(url) : "";
        } else if (forceUpdateState2 instanceof StartupViewModel.ForceUpdateState.ForceUpdateError) {
            splashFragment.forceUpdate = Boolean.FALSE;
        }
        // Runs for every state, including ones that match neither branch, so the fragment
        // re-checks with whatever it holds so far.
        splashFragment.proceedAfterChecks();
        return Unit.INSTANCE;
    }

    public SplashStateObserver(SplashFragment splashFragment) {
        // Arity 1, matching the single argument of the Function1 this lambda implements.
        super(1);
        this.fragment = splashFragment;
    }
}
