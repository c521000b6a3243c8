/*
 * Shows server validation errors on the plate field. Each BadRequestErrorItemResponse whose
 * property name equals "plate" and whose message is non-null has that message passed to the
 * fragment binding's plateInput.showError.
 */
package app.ralmelia.handlers;

import com.dratelix.data.model.BadRequestErrorItemResponse;
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PlateErrorsHandler extends Lambda implements Function1 {
    public final RalmeLiaFragment $fragment;

    public PlateErrorsHandler(RalmeLiaFragment ralmeLiaFragment) {
        super(1);
        this.$fragment = ralmeLiaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BadRequestErrorItemResponse[] errors = (BadRequestErrorItemResponse[]) obj;
        Intrinsics.checkNotNullParameter(errors, "errors");
        RalmeLiaFragment ralmeLiaFragment = this.$fragment;
        // Items for other properties, or with a null message, are skipped, and an empty array does
        // nothing. When several items match, showError is called once for each, in array order.
        for (BadRequestErrorItemResponse badRequestErrorItemResponse : errors) {
            String errorMessage = badRequestErrorItemResponse.getErrorMessage();
            if (errorMessage != null && Intrinsics.areEqual(badRequestErrorItemResponse.getPropertyName(), "plate")) {
                ralmeLiaFragment.getBinding().plateInput.showError(errorMessage);
            }
        }
        return Unit.INSTANCE;
    }
}
