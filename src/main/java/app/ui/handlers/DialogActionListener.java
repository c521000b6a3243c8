/*
 * Reacts to a dialog button press on behalf of one fragment, with the int kind fixed at
 * construction choosing what happens. The possible actions are opening this app's settings page or
 * the location settings, closing a modal, going back, resetting an alert flag, opening permission
 * settings, or handing the dismissal to the fragment. The constructor stores the fragment and the
 * kind. onClick casts the stored BaseFragment to the type its kind expects, so a mismatched pair
 * throws ClassCastException at click time. The which argument is not read in any branch, so every
 * button wired to one instance acts alike.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permissions.PermissionHelper;

import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment;
import com.norsavio.features.auth.presentation.register.RegisterFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;
import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRLandingFragment;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;
import com.norsavio.features.permissions.presentation.PermissionsFragment;
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrDetailFragment;

/** Dialog button handler shared by several fragments; {@code kind} selects the fragment's behaviour. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Kinds 0 to 8 expect fixed fragment types; any other value takes the default branch, which
     * expects an BrameVanQrDetailFragment.
     */
    public final int kind;
    /**
     * Stored as the common BaseFragment type and cast per branch; the listener keeps this
     * reference for as long as something holds the listener.
     */
    public final BaseFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each case ends in return, so no branch falls through into the next one.
        switch (kind) {
            case 0:
                {
                    AssistantFragment fragment = (AssistantFragment) this.fragment;
                    AssistantFragment.Companion companion = AssistantFragment.Companion;
                    // Cancelling comes first so the dialog is closed before the settings screen
                    // opens; the null check lets a call without a dialog still reach the settings
                    // step.
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    Context context = fragment.getContext();
                    // getContext is null once the fragment is detached, and then nothing is
                    // launched. The package name and startActivity both need an attached fragment.
                    if (context != null) {
                        // Opens the system settings page of this app
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The URI uses the scheme package, the app's own package name as its
                        // opaque part and no fragment, which is the form the application-details
                        // settings action takes.
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        fragment.startActivity(intent);
                    }
                    return;
                }
            case 1:
                {
                    Fragment fragment = (AbroadCompaniesFragment) this.fragment;
                    // requireActivity throws IllegalStateException if the fragment is detached.
                    // The modal is closed only when the host activity is a ModalActivity; any
                    // other host makes the click do nothing further.
                    FragmentActivity activity = fragment.requireActivity();
                    if (activity instanceof ModalActivity) {
                        ((ModalActivity) activity).closeModal();
                    }
                    return;
                }
            case 2:
                {
                    RegisterFragment fragment = (RegisterFragment) this.fragment;
                    // Only resets the fragment's alert-shown flag to false; this branch makes no
                    // call on the dialog.
                    fragment.setAlertShown(false);
                    return;
                }
            case 3:
                {
                    Fragment fragment = (BriteTiaCampaignsFragment) this.fragment;
                    // Back is pressed on the host activity, not on the dialog; requireActivity
                    // throws if the fragment has been detached.
                    fragment.requireActivity().onBackPressed();
                    return;
                }
            case 4:
                {
                    BrileTecFragment fragment = (BrileTecFragment) this.fragment;
                    BrileTecFragment.Companion companion = BrileTecFragment.Companion;
                    // The flag is set just before the location settings screen is launched, and
                    // only while the fragment has a context, so it stays false when nothing was
                    // opened.
                    if (fragment.getContext() != null) {
                        fragment.openedLocationSettings = true;
                        fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    }
                    return;
                }
            case 5:
                {
                    ContactCenterVoiceMessageFragment fragment = (ContactCenterVoiceMessageFragment) this.fragment;
                    ContactCenterVoiceMessageFragment.Companion companion = ContactCenterVoiceMessageFragment.Companion;
                    // Same steps as kind 0: cancel the dialog if one is given, then open this
                    // app's details settings page only while the fragment still has a context.
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    Context context = fragment.getContext();
                    if (context != null) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        fragment.startActivity(intent);
                    }
                    return;
                }
            case 6:
                {
                    TaldeTecQRLandingFragment fragment = (TaldeTecQRLandingFragment) this.fragment;
                    TaldeTecQRLandingFragment.Companion companion = TaldeTecQRLandingFragment.Companion;
                    // Unlike kinds 0 and 5 there is no null check here, so this kind expects a
                    // real dialog. The dialog is dismissed before the fragment's onDialogDismissed
                    // callback runs.
                    dialog.dismiss();
                    fragment.onDialogDismissed();
                    return;
                }
            case 7:
                {
                    Fragment fragment = (FavoriteStationsFragment) this.fragment;
                    FavoriteStationsFragment.Companion companion = FavoriteStationsFragment.Companion;
                    // isAdded guards requireActivity, which would throw with no host activity; a
                    // click arriving after detach is ignored.
                    if (fragment.isAdded()) {
                        fragment.requireActivity().onBackPressed();
                    }
                    return;
                }
            case 8:
                {
                    PermissionsFragment fragment = (PermissionsFragment) this.fragment;
                    PermissionsFragment.Companion companion = PermissionsFragment.Companion;
                    // Hands the fragment to PermissionHelper.openSettings; which settings page
                    // opens is decided there.
                    PermissionHelper.openSettings(fragment);
                    return;
                }
            default:
                {
                    BrameVanQrDetailFragment fragment = (BrameVanQrDetailFragment) this.fragment;
                    BrameVanQrDetailFragment.Companion companion = BrameVanQrDetailFragment.Companion;
                    // The HUD is hidden first. Back is pressed only if getActivity still returns
                    // an activity, which it does not after detach.
                    fragment.hideHud$app_storeRelease();
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
        }
    }

    /**
     * Stores both values as given; the constructor does not check that the fragment suits the
     * kind.
     */
    public DialogActionListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
