/*
 * Records a product list load failure: invoke null-checks the Throwable and sets an ErrorState
 * wrapping it on the view model's product list holder, returning Unit.
 */
package ui.product;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProductErrorHandler extends Lambda implements Function1 {
    public final ProductViewModel viewModel;

    public ProductErrorHandler(ProductViewModel productViewModel) {
        super(1);
        this.viewModel = productViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // The original throwable is kept as the error's cause rather than being replaced.
        this.viewModel.getProductListState().i(new ProductViewModel.ProductListState.ErrorState(th));
        return Unit.INSTANCE;
    }
}
