/*
 * Failure callback used by collectResults. It wraps the failed Validation in a
 * ValidationFailedResult and stores it in the reference shared with that call, which returns it
 * afterwards. Each call overwrites the previous value, so the last failure reported wins.
 */
package app.ui.mapcards;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import validation.Validation;

public final class ValidationFailureHandler extends Lambda implements Function1 {
    public final ObjectRef<AgreementAdapter.AgreementResult> resultRef;

    public ValidationFailureHandler(ObjectRef<AgreementAdapter.AgreementResult> resultRef) {
        super(1);
        this.resultRef = resultRef;
    }

    @Override
    public final Object invoke(Object object) {
        Validation failedValidation = (Validation)object;
        Intrinsics.checkNotNullParameter(failedValidation, "failedValidation");
        this.resultRef.element = new AgreementAdapter.AgreementResult.ValidationFailedResult(failedValidation);
        return Unit.INSTANCE;
    }
}
