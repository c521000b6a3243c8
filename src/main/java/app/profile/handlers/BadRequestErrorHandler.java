/*
 * Callback that forwards a stored bad-request response's error code and message to the profile
 * update fragment's API error handling.
 */
package app.profile.handlers;

import com.dratelix.data.model.BadRequestErrorResponse;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;

import gx.i_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Passes the bad request error to the fragment when a message is given
 */
public final class BadRequestErrorHandler extends i_2 implements Function1<String, Unit> {

    public final UserProfileUpdateFragment fragment;
    /**
     * The response is typed Object but is cast to BadRequestErrorResponse on each use, so any
     * other type throws ClassCastException once invoke runs with a non-null string.
     */
    public final Object response;

    public BadRequestErrorHandler(UserProfileUpdateFragment fragment, Object response) {
        super(1);
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public Unit invoke(String s) {
        // The string's content is never read; only whether it is null decides if the error is
        // reported.
        if (s != null) {
            fragment.handleApiError(
                    ((BadRequestErrorResponse) response).getErrorCode(),
                    ((BadRequestErrorResponse) response).getErrorMessage()
            );
        }

        return Unit.INSTANCE;
    }

}
