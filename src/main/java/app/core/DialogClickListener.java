/*
 * Runs a dialog button's action for the fragment that owns the dialog, choosing the action by an
 * int type fixed at construction. The fragment is stored as a BaseFragment and cast to the
 * concrete screen each branch expects, so type and fragment must be paired correctly or the cast
 * throws ClassCastException. Only type 0 works with any BaseFragment; the other branches reset the
 * shared chat session, drive navigation, request permissions or act on the hosting activity.
 */
package app.core;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.ChatSession;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment;
import com.norsavio.features.auth.presentation.register.RegisterFragment;
import com.norsavio.features.profile.presentation.UserProfileFragment;
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;
import com.norsavio.features.splash.presentation.SplashFragment;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /** Selects the dialog owner whose action runs on click. */
    public final int type;
    public final BaseFragment fragment;

    /**
     * Nothing checks the type against the fragment here; a mismatch only shows up at click time as
     * a ClassCastException.
     */
    public DialogClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            // Clears the fragment's networkUnavailableShown flag before dismissing, so the flag is
            // already false once the dialog goes away.
            case 0: {
                BaseFragment baseFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.networkUnavailableShown = false;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                AssistantFragment assistantFragment = (AssistantFragment) this.fragment;
                AssistantFragment.Companion companion = AssistantFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assistantFragment, "this$0");
                // The shared chat session is reset before reload(true), so the reload runs only
                // after the session has been cleared.
                ChatSession.INSTANCE.reset();
                assistantFragment.reload(true);
                return;
            }
            case 2: {
                Fragment abroadCompaniesFragment = (AbroadCompaniesFragment) this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abroadCompaniesFragment, "this$0");
                // requireActivity() throws if the fragment is detached; if the host is not a
                // ModalActivity, the click has no effect.
                FragmentActivity activity = abroadCompaniesFragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                if (activity instanceof ModalActivity) {
                    ((ModalActivity) activity).closeModal();
                }
                return;
            }
            case 3: {
                RegisterFragment registerFragment = (RegisterFragment) this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // performClick runs whatever click listener the continue button has, just as a
                // user tap would.
                registerFragment.getBinding().continueButton.performClick();
                return;
            }
            case 4: {
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                userProfileFragment.requestCameraPermissions(1938);
                return;
            }
            case 5: {
                GalnoLixDetailFragment galnoLixDetailFragment = (GalnoLixDetailFragment) this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(galnoLixDetailFragment, "this$0");
                // Goes through the activity's back handling rather than removing the fragment
                // directly.
                galnoLixDetailFragment.requireActivity().onBackPressed();
                return;
            }
            case 6: {
                SplashFragment splashFragment = (SplashFragment) this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // The dialog is dismissed before exitToHomeScreen is called, so it is already
                // closing when the screen is left.
                dialogInterface.dismiss();
                splashFragment.exitToHomeScreen();
                return;
            }
            // Every type above 6, and any negative type, lands here and expects a
            // BrameVanWashingServiceFragment.
            default: {
                BrameVanWashingServiceFragment brameVanWashingServiceFragment = (BrameVanWashingServiceFragment) this.fragment;
                BrameVanWashingServiceFragment.Companion companion = BrameVanWashingServiceFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brameVanWashingServiceFragment, "this$0");
                // Returns early when the fragment has no activity or is not added, so the
                // requireActivity() call below cannot throw for a detached fragment.
                if (brameVanWashingServiceFragment.getActivity() == null || !brameVanWashingServiceFragment.isAdded()) {
                    return;
                }
                brameVanWashingServiceFragment.requireActivity().onBackPressed();
                return;
            }
        }
    }
}
