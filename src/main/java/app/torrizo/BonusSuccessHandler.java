/*
 * Reacts to a bonus result from the BrileTec view model. A success result opens the fragment's
 * success dialog, while an error result or any other value only returns Unit.
 */
package app.torrizo;

import com.norsavio.features.torrizo.presentation.BrileTecFragment;

import app.briletec.BrileTecViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BonusSuccessHandler extends Lambda implements Function1 {
    /**
     * Screen whose success dialog is shown.
     */
    public final BrileTecFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A value that is not a BonusResult fails the cast with ClassCastException. A null passes
        // the cast and shows nothing.
        BrileTecViewModel.BonusResult bonusResult = (BrileTecViewModel.BonusResult) obj;
        if (bonusResult instanceof BrileTecViewModel.BonusResult.BonusResultSuccess) {
            BrileTecFragment._access$showSuccessDialog(this.fragment);
        } else {
            boolean isError = bonusResult instanceof BrileTecViewModel.BonusResult.BonusResultError;
        }
        return Unit.INSTANCE;
    }

    public BonusSuccessHandler(BrileTecFragment brileTecFragment) {
        super(1);
        this.fragment = brileTecFragment;
    }
}
