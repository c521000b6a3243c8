/*
 * Routes the result of a profile update request to the update fragment's error handling according
 * to the type of the result's data: bad-request responses go through shared error dispatch, other
 * error responses report their code and message directly, and any other data reports an error with
 * no details.
 */
package app.profile.handlers;

import com.dratelix.data.model.BadRequestErrorResponse;
import com.dratelix.data.model.BadRequestErrorResponseKt;
import com.dratelix.data.model.ErrorResponse;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import network.ApiResult;

import gx.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UpdateResultHandler extends i_2 implements Function1<ApiResult, Unit> {

    public final UserProfileUpdateFragment fragment;

    public UpdateResultHandler(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ApiResult objectApiResult) {
        Object data = objectApiResult.data;
        if (data instanceof BadRequestErrorResponse) {
            // handleErrors gets a validation handler and a BadRequestErrorHandler holding the same
            // data object, which reports that response's code and message when called with a
            // non-null string.
            BadRequestErrorResponseKt.handleErrors(
                    (BadRequestErrorResponse) data,
                    new ValidationErrorsHandler(fragment),
                    new BadRequestErrorHandler(fragment, data)
            );
        } else if (data instanceof ErrorResponse) {
            fragment.handleApiError(
                    ((ErrorResponse) data).getErrorCode(),
                    ((ErrorResponse) data).getErrorMessage()
            );
        } else {
            UserProfileUpdateFragment.Companion companion = UserProfileUpdateFragment.Companion;
            // Null data also lands here, since instanceof is false for null, so the fragment
            // receives a null code and null message.
            fragment.handleApiError(null, null);
        }

        return Unit.INSTANCE;
    }

}
