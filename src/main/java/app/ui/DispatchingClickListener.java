package app.ui;

import android.view.View;

import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

/**
 * One click handler shared by several screens. The tag picks the cast and the action, so each tag
 * must be paired with a target of the matching type or the cast throws ClassCastException. Each
 * part adds the case of its own tag.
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
            case 14:
                // The summary's back arrow: back asks to cancel the started payment first.
                ((BrameVanPurchaseSummaryFragment) this.target).requireActivity().onBackPressed();
                return;
            default:
                throw new IllegalStateException("No click action for tag " + this.tag);
        }
    }
}
