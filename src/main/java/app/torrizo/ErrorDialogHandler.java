/*
 * Shows the BrileTec error dialog for a failed response when it is invoked with a non-null string.
 * The success flag, the screen and the response are captured at construction. The string only
 * triggers the dialog; its text is never used.
 */
package app.torrizo;

import com.dratelix.data.model.BadRequestErrorResponse;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogHandler extends Lambda implements Function1 {
    public final boolean isSuccess;
    public final BrileTecFragment fragment;
    public final Object response;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A success flag or a null string makes this a no-op. Otherwise the captured response must
        // be a BadRequestErrorResponse, or the cast throws ClassCastException, and its error code
        // and message go to the dialog.
        if (((String) obj) != null && !this.isSuccess) {
            BadRequestErrorResponse badRequestErrorResponse = (BadRequestErrorResponse) this.response;
            BrileTecFragment._access$showErrorDialog(this.fragment, badRequestErrorResponse.getErrorCode(), badRequestErrorResponse.getErrorMessage());
        }
        return Unit.INSTANCE;
    }

    public ErrorDialogHandler(boolean isSuccess, BrileTecFragment brileTecFragment, Object obj) {
        super(1);
        this.isSuccess = isSuccess;
        this.fragment = brileTecFragment;
        this.response = obj;
    }
}
