/*
 * Updates the held fragment for each ProductListState it receives. A SuccessState's product list
 * is pushed into the fragment's recycler view through a synthetic accessor, and an ErrorState
 * shows the empty view instead.
 */
package bramevan.productlist.handlers;

import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ui.product.ProductViewModel;

public final class ProductListStateHandler extends Lambda implements Function1 {

    public final BrameVanProductListFragment fragment;

    public ProductListStateHandler(BrameVanProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductViewModel.ProductListState productListState = (ProductViewModel.ProductListState) obj;
        if (productListState instanceof ProductViewModel.ProductListState.SuccessState) {
            BrameVanProductListFragment._access$setProductListRecyclerView(this.fragment, ((ProductViewModel.ProductListState.SuccessState) productListState).productList);
        } else if (productListState instanceof ProductViewModel.ProductListState.ErrorState) {
            this.fragment.showEmptyView();
        }
        // States other than success or error, and a null state, leave the fragment untouched and
        // still return Unit.
        return Unit.INSTANCE;
    }
}
