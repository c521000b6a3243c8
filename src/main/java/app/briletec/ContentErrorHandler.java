/*
 * Error callback that forwards the received Throwable to the view model's postStaticContentError.
 * StaticContentSuccessHandler calls the same method with null when a response is not usable.
 */
package app.briletec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentErrorHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public ContentErrorHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // The check above rejects null, so the cause passed here is always present.
        this.viewModel.postStaticContentError(th);
        return Unit.INSTANCE;
    }
}
