/*
 * Kotlin one-argument callback that casts its argument to a Throwable, wraps it in VoidState.Error
 * and emits that on the owning view model's packageSubject, returning Unit.
 */
package productpackage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
    public final ProductPackageViewModel owner;

    public ErrorHandler(ProductPackageViewModel productPackageViewModel) {
        super(1);
        this.owner = productPackageViewModel;
    }

    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.owner.getPackageSubject().onNext(new ProductPackageViewModel.VoidState.Error(throwable));
        return Unit.INSTANCE;
    }
}
