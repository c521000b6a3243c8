/*
 * Reacts to a ScanResult on the QR landing screen. A Success whose text equals
 * TaldeTecOrderDetailFragment.lastOrderCode starts an authorized checkTaldeTecOrderQr request
 * through the fragment's TaldeTecOrderViewModel, with results sent to OrderErrorHandler and
 * OrderResponseHandler. A mismatched code or an Error puts the fragment in its error state, and
 * any other ScanResult kind passes through with no change.
 */
package app.taldetec.qr;

import com.dratelix.data.model.TaldeTecOrderDetailResponse;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;
import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRLandingFragment;
import com.norsavio.features.qr.presentation.ScanResult;

import app.taldetec.order.TaldeTecOrderViewModel;
import app.taldetec.order.OrderErrorHandler;
import app.taldetec.order.OrderResponseHandler;
import app.retrofit.Resource;
import app.evroren.RxSubscribers;

import norbera.ServiceNorbeRa;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import reactive.Observable2;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.Unit;

import rxauth.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class QrLandingStateHandler extends Lambda implements Function1 {
   public final TaldeTecQRLandingFragment fragment;

   public QrLandingStateHandler(TaldeTecQRLandingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      ScanResult scanResult = (ScanResult)value;
      if (scanResult instanceof ScanResult.Success) {
         ScanResult.Success success = (ScanResult.Success)scanResult;
         String scannedText = success.qrResult.getText();
         Objects.requireNonNull(TaldeTecOrderDetailFragment.Companion);
         // The order-detail request starts only when the scanned text equals
         // TaldeTecOrderDetailFragment.lastOrderCode. A different code is treated the same as a
         // scan error.
         if (Intrinsics.areEqual(scannedText, TaldeTecOrderDetailFragment.lastOrderCode)) {
            TaldeTecOrderViewModel viewModel = this.fragment.getTaldeTecQRViewModel();
            // orderTrx must be non-null by this point; the checkNotNullParameter below throws
            // otherwise.
            String trx = this.fragment.orderTrx;
            String qrText = success.qrResult.getText();
            // The text is read again and null-checked, so a null text that matched a null
            // lastOrderCode throws here rather than being sent.
            Intrinsics.checkNotNullExpressionValue(qrText, "getText(...)");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(trx, "trx");
            ServiceNorbeRa repository = viewModel.repository;
            Objects.requireNonNull(repository);
            // The request is built from the order transaction and the scanned text through the
            // repository's apiService.
            vv.i_2<app.retrofit.y_2<TaldeTecOrderDetailResponse>> orderDetail = repository.apiService.checkTaldeTecOrderQr(trx, qrText);
            Scheduler io = Schedulers.io();
            // Runs on the io scheduler with the repository's authManager applied by
            // RxUtils.applyAuth, then delivers on the main thread so both handlers update the view
            // model there; the subscription is registered with viewModel.disposables.
            androidx.navigation.c_2.q(RxSubscribers.subscribeSingle(viewModel.bindLifecycle(RxUtils.applyAuth(orderDetail.subscribeOn(io), repository.authManager), io).deliverOn(AndroidSchedulers.mainThread()), new OrderErrorHandler(viewModel), new OrderResponseHandler(viewModel)), viewModel.disposables);
         } else {
            this.fragment.setErrorState();
         }
      } else if (scanResult instanceof ScanResult.Error) {
         this.fragment.setErrorState();
      }

      return Unit.INSTANCE;
   }
}
