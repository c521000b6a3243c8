/*
 * Maps a product list response to a ProductListState on the view model. A response counts as
 * successful for code 204, or for a non-null body with a code from 200 to 400 inclusive. A
 * successful response with a list body sets SuccessState; every other outcome sets ErrorState
 * wrapping an IllegalStateException with the same message.
 */
package ui.product;

import app.retrofit.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.ranges.IntRange;

import kotlin.Unit;

public final class ProductListResultHandler extends Lambda implements Function1 {
    public final ProductViewModel viewModel;

    public ProductListResultHandler(ProductViewModel productViewModel) {
        super(1);
        this.viewModel = productViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "list");
        // 204 counts as success; otherwise a body and a code in 200..400 are required.
        boolean z = true;
        if (resource.response.code != 204) {
            // IntRange(200, 400).getLast() is 400, so 400 itself passes; for example, 302 with a
            // body sets z to true, while 404 or a 200 with no body sets it to false.
            if (resource.data == null || !(200 <= resource.response.code && resource.response.code <= new IntRange(200, 400).getLast())) {
                z = false;
            }
        }
        if (z) {
            // The body is cast to ArrayList; a body of another type would throw ClassCastException
            // here.
            ArrayList arrayList = (ArrayList) resource.data;
            // A 204 with no body sets an ErrorState instead of a SuccessState.
            this.viewModel.getProductListState().i(arrayList != null ? new ProductViewModel.ProductListState.SuccessState(arrayList) : new ProductViewModel.ProductListState.ErrorState(new IllegalStateException("ProductList is failed.")));
        } else {
            this.viewModel.getProductListState().i(new ProductViewModel.ProductListState.ErrorState(new IllegalStateException("ProductList is failed.")));
        }
        return Unit.INSTANCE;
    }
}
