/*
 * Applies the static content state from the BrileTec view model to its screen. A success that
 * carries a response passes it to the fragment's free-content setup. A success without a response,
 * or an error state, disables free content. Any other state leaves the screen unchanged.
 */
package app.torrizo;

import com.dratelix.data.model.StaticContentResponse;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;

import app.briletec.BrileTecViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FreeContentHandler extends Lambda implements Function1 {
    public final BrileTecFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        BrileTecViewModel.StaticContentState staticContentState = (BrileTecViewModel.StaticContentState) obj;
        if (staticContentState instanceof BrileTecViewModel.StaticContentState.StaticContentStateSuccess) {
            StaticContentResponse staticContentResponse = ((BrileTecViewModel.StaticContentState.StaticContentStateSuccess) staticContentState).response;
            if (staticContentResponse != null) {
                BrileTecFragment._access$setInitFreeContent(this.fragment, staticContentResponse);
                unit = Unit.INSTANCE;
            } else {
                // unit stays null only for a success without a response, and that null sends
                // control to the disable call below.
                unit = null;
            }
            if (unit == null) {
                BrileTecFragment._access$disableFreeContent(this.fragment);
            }
        } else if (staticContentState instanceof BrileTecViewModel.StaticContentState.StaticContentStateError) {
            BrileTecFragment._access$disableFreeContent(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public FreeContentHandler(BrileTecFragment brileTecFragment) {
        super(1);
        this.fragment = brileTecFragment;
    }
}
