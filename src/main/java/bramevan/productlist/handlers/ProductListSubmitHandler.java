/*
 * Click handler that turns the adapter's filtered wash service items into a product transaction
 * request and starts it through the fragment's ProductViewModel. Each filtered item becomes an
 * InitProductPackageArray of its id and quantity. That list is wrapped with the fragment's station
 * code and sent through the view model's authorized data source. The resulting subscription is
 * handed to the view model rather than kept here, and nothing is sent when the filtered list is
 * null or empty.
 */
package bramevan.productlist.handlers;

import android.view.View;

import app.data.legacy.AuthorizedDataSource;
import app.retrofit.Resource;
import app.transaction.ItemType;

import com.dratelix.data.model.InitProductPackageArray;
import com.dratelix.data.model.InitProductTransactionRequest;
import com.dratelix.data.model.ProductTransactionResponse;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import network.RxUtils;

import kotlin.Unit;

import ui.product.ProductViewModel;
import ui.product.TransactionErrorHandler;
import ui.product.TransactionResultHandler;
import ui.bramevan.WashServicesAdapter;

import washservice.WashServiceItem;

public final class ProductListSubmitHandler extends Lambda implements Function1 {

    public final BrameVanProductListFragment fragment;

    public ProductListSubmitHandler(BrameVanProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only checked for null; its content plays no part in the request.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ArrayList<InitProductPackageArray> arrayList = new ArrayList<>();
        // The adapter has to be set before the first click; otherwise Intrinsics.throwUninitializedPropertyAccessException is called and null is
        // thrown.
        WashServicesAdapter washServicesAdapter = this.fragment.productListAdapter;
        if (washServicesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
            throw null;
        }
        ArrayList<WashServiceItem> arrayListBuildFilteredItems = washServicesAdapter.buildFilteredItems();
        // A null or empty selection skips the request entirely, so withLoading is never entered
        // and no handler runs.
        if (!(arrayListBuildFilteredItems == null || arrayListBuildFilteredItems.isEmpty())) {
            BrameVanProductListFragment fragment = this.fragment;
            int size = arrayListBuildFilteredItems.size();
            for (int i = 0; i < size; i++) {
                // Items are copied in adapter order. Example: filtered items (id 7, quantity 2)
                // and (id 9, quantity 1) give two package entries in that same order.
                arrayList.add(new InitProductPackageArray(arrayListBuildFilteredItems.get(i).id, arrayListBuildFilteredItems.get(i).quantity));
            }
            ProductViewModel viewModel = BrameVanProductListFragment._access$getBrameVanProductListViewModel(fragment);
            // The station code is read from the fragment at click time, so a later change to it
            // affects only later clicks.
            InitProductTransactionRequest request = new InitProductTransactionRequest(fragment.stationCode, arrayList);
            ItemType itemType = ItemType.Product;
            AuthorizedDataSource dataSource = viewModel.repository;
            // RxUtils.withAuth combines the payment call with the data source's authManager before
            // scheduling, response parsing and loading handling are added below.
            vv.i_2<Resource<ProductTransactionResponse>> transaction = RxUtils.withAuth(dataSource.opetService.initSolraTiaProductPayment(request), dataSource.authManager);
            io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
            // The call is subscribed on ioScheduler and observed on io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), and it runs inside
            // withLoading. Failures go to TransactionErrorHandler and results go to
            // TransactionResultHandler.
            io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(viewModel.withLoading(RxUtils.mapResponse(transaction.i(ioScheduler), dataSource.responseParser), ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                    new TransactionErrorHandler(viewModel), new TransactionResultHandler(viewModel));
            wv.a_2 compositeDisposable = viewModel.compositeDisposable;
            // The disposable is stored in the view model's compositeDisposable, so this handler
            // keeps no reference to the running request.
            compositeDisposable.d(disposable);
        }
        return Unit.INSTANCE;
    }
}
