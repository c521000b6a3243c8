/*
 * One DialogInterface click listener serves two dialogs: kind chooses the branch, while flag,
 * payload and fragment carry that branch's inputs. Kind 0 expects a DashboardFragment and a
 * payload usable both as PermissionChecker.PermissionResult and as PrimaryCallback. Every other
 * kind expects a RalmeLiaFragment and a BadRequestErrorResponse. Mismatched types fail with
 * ClassCastException when the button is clicked.
 */
package app.dashboard;

import android.content.DialogInterface;
import android.content.Intent;

import app.callback.PrimaryCallback;
import app.callbacks.MapLoadedCallbackWrapper;
import app.location.PermissionChecker;

import com.dratelix.data.model.BadRequestErrorResponse;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final boolean flag;
    public final Object payload;
    public final BaseFragment fragment;

    /**
     * The argument order differs from the field order: the int selector comes last.
     */
    public DialogClickHandler(boolean z, Object obj, BaseFragment baseFragment, int i) {
        this.kind = i;
        this.flag = z;
        this.payload = obj;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // kind 0 serves the dashboard location dialog, any other kind the smart filling error dialog
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                Object obj = this.payload;
                DashboardFragment this$0 = (DashboardFragment) this.fragment;
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                Intrinsics.checkNotNullParameter((PermissionChecker.PermissionResult) obj, "$askPermission");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog is cancelled before either action, so it closes whether permissions
                // are requested or settings are opened.
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
                if (z) {
                    ((PrimaryCallback) obj).requestPermissions(this$0, new MapLoadedCallbackWrapper(this$0, 9));
                    return;
                } else if (this$0.getContext() != null) {
                    this$0.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    return;
                } else {
                    return;
                }
            default:
                boolean z2 = this.flag;
                Object obj2 = this.payload;
                RalmeLiaFragment this$02 = (RalmeLiaFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The comparison is case-sensitive and a null error code never matches, so only a
                // flagged response with code "11" closes the screen through onBackPressed.
                if (z2 && kotlin.text.StringsKt.equals(((BadRequestErrorResponse) obj2).getErrorCode(), "11", false)) {
                    this$02.requireActivity().onBackPressed();
                    return;
                }
                return;
        }
    }
}
