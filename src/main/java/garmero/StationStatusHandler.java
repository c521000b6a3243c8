/*
 * Reacts to a station check on the summary screen. When the station is active and the transaction
 * id is known, it asks the view model's repository to refresh the TaldeTec payment. The request is
 * wrapped with authentication and a loading state, and the view model's refresh handlers receive
 * its outcome. An inactive station shows an alert, and a failed check shows the generic error.
 */
package garmero;

import com.dratelix.data.model.CheckStationResponse;
import com.dratelix.data.model.RefreshInitTransactionResponse;
import com.norsavio.R;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;

import app.taldetec.orders.OpetServicePagingSource;
import app.imageloading.StringResources;
import app.transaction.TransactionCommonResponse;
import app.transaction2.RefreshTransactionErrorHandler;
import app.transaction2.RefreshTransactionResponseHandler;
import app.transaction2.TransactionViewModel;

import network.ApiRequests;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StationStatusHandler extends Lambda implements Function1 {
   public final TaldeTecPaymentSummaryFragment $fragment;

   public StationStatusHandler(TaldeTecPaymentSummaryFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   public final Object invoke(Object o) {
      TransactionViewModel.CheckStationState state = (TransactionViewModel.CheckStationState)o;
      if (state instanceof TransactionViewModel.CheckStationState.CheckStationSuccess) {
         CheckStationResponse response = ((TransactionViewModel.CheckStationState.CheckStationSuccess)state).checkStationResponse;
         // A success without a response body does nothing.
         if (response != null) {
            TaldeTecPaymentSummaryFragment fragment = this.$fragment;
            // Comparing with true treats a null isActive as inactive, so that case also shows the
            // inactive-station alert.
            if (Intrinsics.areEqual(response.isActive(), true)) {
               TransactionCommonResponse commonResponse = fragment.commonResponse;
               if (commonResponse != null) {
                  String trxId = commonResponse.trx;
                  // Without a response or transaction id, no refresh starts and nothing is shown.
                  if (trxId != null) {
                     TransactionViewModel viewModel = fragment.getViewModel();
                     OpetServicePagingSource repository = viewModel.repository;
                     vv.i_2 request = repository.apiService.refreshTaldeTecPayment(trxId);
                     io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                     // Refresh on the io scheduler, deliver on the main thread; onError handler first, then onSuccess
                     io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(viewModel.withLoadingState(ApiRequests.withAuthentication(request.i(ioScheduler), repository.authManager), ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                           new RefreshTransactionErrorHandler(viewModel), new RefreshTransactionResponseHandler(viewModel));
                     // The subscription is handed to the view model's compositeDisposable rather
                     // than kept in this handler.
                     wv.a_2 compositeDisposable = viewModel.compositeDisposable;
                     compositeDisposable.d(disposable);
                  }
               }
            } else {
               fragment.showAlertView(StringResources.getString(R.string.label_taldetec_station_select_inactive));
            }
         }
      } else if (state instanceof TransactionViewModel.CheckStationState.CheckStationError) {
         this.$fragment.showGenericError();
      }

      return Unit.INSTANCE;
   }
}
