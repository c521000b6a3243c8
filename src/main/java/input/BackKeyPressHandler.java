package input;

import com.norsavio.core.view.OpetInputView;
import com.norsavio.features.campaigns.presentation.CampaignsFragment;

/** The back key in a screen's search field; kind 12: the campaigns screen moves the focus off the field. */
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
        }
    }
}
