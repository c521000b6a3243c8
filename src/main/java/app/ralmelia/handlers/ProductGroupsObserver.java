/*
 * Observer of product group results for the RalmeLiaFragment. A ProductGroupSuccess has its
 * productGroups passed to listProductGroups. Every other result, ProductGroupError included,
 * leaves the fragment unchanged. A null result fails both instanceof tests and also does nothing.
 */
package app.ralmelia.handlers;

import auth.viewmodel.AccountViewModel;

import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProductGroupsObserver extends Lambda implements Function1 {
    public final RalmeLiaFragment $fragment;

    public ProductGroupsObserver(RalmeLiaFragment ralmeLiaFragment) {
        super(1);
        this.$fragment = ralmeLiaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountViewModel.ProductGroupResult productGroupResult = (AccountViewModel.ProductGroupResult) obj;
        if (productGroupResult instanceof AccountViewModel.ProductGroupResult.ProductGroupSuccess) {
            this.$fragment.listProductGroups(((AccountViewModel.ProductGroupResult.ProductGroupSuccess) productGroupResult).productGroups);
        } else {
            boolean isError = productGroupResult instanceof AccountViewModel.ProductGroupResult.ProductGroupError;
        }
        return Unit.INSTANCE;
    }
}
