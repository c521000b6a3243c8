package viewstate;

import android.view.View;
import android.view.ViewGroup;

/**
 * Hands a member or guest state to a screen's views: the root and every view under it that
 * renders one (a CampaignDetailView, such as the header's customer info) gets applyState.
 */
public final class StateBinders {
    public static final WalletStateBinder walletBinder = new WalletStateBinder();

    private StateBinders() {
    }

    public static final class WalletStateBinder {
        public void bind(CampaignDetailViewState viewState, View root) {
            if (root instanceof CampaignDetailView) {
                ((CampaignDetailView) root).applyState(viewState);
            }
            if (root instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) root;
                for (int i = 0; i < group.getChildCount(); i++) {
                    bind(viewState, group.getChildAt(i));
                }
            }
        }
    }
}
