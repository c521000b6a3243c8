/*
 * Click action that opens the login screen as a modal over the campaign details screen. It creates
 * a LoginFragment, stores it in the static ModalHolder.fragment, and starts ModalActivity from the
 * fragment's activity without a transition animation.
 */
package app.campaigns;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsavio.features.ModalActivity;
import com.norsavio.features.auth.presentation.login.LoginFragment;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import java.util.ArrayList;
import java.util.Objects;

import modal.ModalHolder;

public final class OpenLoginAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CampaignDetailsFragment fragment;

    public OpenLoginAction(CampaignDetailsFragment campaignDetailsFragment) {
        super(1);
        this.fragment = campaignDetailsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        ff.j_2.x("/login");
        new ArrayList<>();
        Objects.requireNonNull(LoginFragment.Companion);
        LoginFragment loginFragment = new LoginFragment();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, so this action can only work while it is attached.
        FragmentActivity activity = this.fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // ModalActivity displays the fragment stored in the holder
        ModalHolder.fragment = loginFragment;
        // The holder is filled before the activity starts, so ModalActivity receives this login
        // fragment rather than one stored earlier.
        Intent intent = new Intent(activity, ModalActivity.class);
        intent.addFlags(134217728);
        activity.startActivity(intent);
        // Passing 0 for both animations turns off the enter and exit transition.
        activity.overridePendingTransition(0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
