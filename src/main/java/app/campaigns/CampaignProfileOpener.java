/*
 * Click callback that opens the user profile as a modal. It builds the profile fragment from
 * UserProfileRoute, places it in the static ModalHolder.fragment slot, and starts ModalActivity
 * from the fragment's activity. The fragment is passed through that shared static slot rather than
 * the Intent, and the slot is filled before startActivity is called.
 */
package app.campaigns;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsavio.features.ModalActivity;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;
import com.norsavio.features.profile.presentation.UserProfileRoute;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import modal.ModalHolder;

import kotlin.Unit;

public final class CampaignProfileOpener extends Lambda implements Function1 {
    public final CampaignDetailsFragment $this_apply;

    public CampaignProfileOpener(CampaignDetailsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Fragment f = new UserProfileRoute().createFragment();
        FragmentActivity activity = this.$this_apply.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ModalHolder.fragment = f;
        Intent intent = new Intent(activity, ModalActivity.class);
        intent.addFlags(134217728);
        activity.startActivity(intent);
        // Passing 0 for both animations turns off the open transition.
        activity.overridePendingTransition(0, 0);
        return Unit.INSTANCE;
    }
}
