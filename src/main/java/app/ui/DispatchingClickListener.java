package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsavio.features.wallet.presentation.WalletLandingFragment;

import kotlin.jvm.functions.Function0;

/**
 * One click handler shared by several screens. The tag picks the cast and the action, so each tag
 * must be paired with a target of the matching type or the cast throws ClassCastException.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final Object target;
    public final int tag;

    public DispatchingClickListener(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 0:
                // A picker's click action, given the view.
                ((kotlin.jvm.functions.Function1<View, ?>) this.target).invoke(view);
                return;
            case 9:
                // The wallet's plate label opens the plate screen; on the basket the header's
                // back arrow goes back.
                if (this.target instanceof WalletLandingFragment) {
                    ((WalletLandingFragment) this.target).showMemberInfo(null);
                } else {
                    ((Fragment) this.target).requireActivity().onBackPressed();
                }
                return;
            case 15:
                ((WalletLandingFragment) this.target).showMemberInfo(null);
                return;
            default:
                // The header's back arrow (and the success screen's OK) go back; on the purchase
                // summary back asks to cancel the started payment first.
                ((Fragment) this.target).requireActivity().onBackPressed();
        }
    }
}
