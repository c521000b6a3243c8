package input;

import com.norsavio.core.view.OpetInputView;
import com.norsavio.features.campaigns.presentation.CampaignsFragment;
import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;

/**
 * The back key in a screen's search field; kind 12: the campaigns screen moves the focus off the field,
 * kind 14: the tales category screen does the same.
 */
public final class BackKeyPressHandler implements OpetInputView.OnBackKeyPressListener {
    public final Object target;
    public final int kind;

    public BackKeyPressHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBackKeyPressed(OpetInputView view) {
        if (kind == 12) {
            ((CampaignsFragment) target).getBinding().getRoot().requestFocus();
        } else if (kind == 14) {
            ((FableCategoryDetailFragment) target).getBinding().getRoot().requestFocus();
        }
    }
}
