/*
 * Kotlin function object, whose argument is ignored, that starts the point payment for the product
 * chosen in the fragment. It takes the product code from the PurchaseSummary that
 * PointListCallback stores in navigator and saves it in the fragment's query field. It then sends
 * initSolraTiaPointPayment through the view model's repository. TransactionResponseHandler and
 * TransactionErrorHandler, both built with the view model, are passed along with the request, and
 * the resulting Disposable joins the view model's CompositeDisposable.
 */
package melbero;

import com.dratelix.data.model.PointTransactionResponse;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.points.PointsViewModel;
import app.points.TransactionErrorHandler;
import app.points.TransactionResponseHandler;

import app.purchase.model.PurchaseSummary;

import app.transaction.ItemType;

import app.taldetec.orders.ServiceSource;

import app.retrofit.y_2;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.rx.RxUtils;

import wv.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PointProductLoader extends Lambda implements Function1 {
    public final MelbeRoListFragment fragment;

    public PointProductLoader(MelbeRoListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        PurchaseSummary navigator = fragment.navigator;
        // With no summary or a null product code, no request is sent and only Unit is returned.
        if (navigator != null) {
            String productCode = navigator.productCode;
            if (productCode != null) {
                MelbeRoListFragment listFragment = fragment;
                // query is written first and then read back as the code sent, so the two always
                // match.
                listFragment.query = productCode;
                PointsViewModel viewModel = listFragment.getViewModel();
                String code = listFragment.query;
                ItemType itemType = ItemType.Point;
                // Request the transaction for the chosen product; the subscription is kept for later disposal
                ServiceSource source = viewModel.repository;
                // The API call is wrapped by RxUtils.withAuth using the repository's authManager.
                vv.i_2<y_2<PointTransactionResponse>> request = RxUtils.withAuth(source.apiService.initSolraTiaPointPayment(code), source.authManager);
                Scheduler scheduler = Schedulers.io();
                // The same io scheduler goes to both the request and withLoading. Errors are
                // routed through the repository's errorHandler by RxUtils.applyErrorHandling.
                Disposable disposable = kw.a_2.b(viewModel.withLoading(RxUtils.applyErrorHandling(request.i(scheduler), source.errorHandler), scheduler)
                        .f(AndroidSchedulers.mainThread()), new TransactionErrorHandler(viewModel), new TransactionResponseHandler(viewModel));
                CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                compositeDisposable.d(disposable);
            }
        }
        return Unit.INSTANCE;
    }
}
