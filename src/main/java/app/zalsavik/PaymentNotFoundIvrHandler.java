/*
 * Click action that picks how the payment-not-found screen reaches support. For a member, it
 * builds IVR content from the plate and an error label and sends it through the view model's IVR
 * repository on the io scheduler. The result is routed to IvrErrorHandler or IvrResponseHandler.
 * Any other role calls the call center directly.
 */
package app.zalsavik;

import android.view.View;

import com.dratelix.data.model.IvrRequest;
import com.dratelix.data.model.MemberResponse;
import com.norsavio.R;
import com.norsavio.features.fuelmarket.presentation.PaymentNotFoundFragment;

import auth.AuthManager;
import app.imageloading.StringResources;
import app.evroren.RxSubscribers;
import app.transaction.status.IvrErrorHandler;
import app.transaction.status.IvrResponseHandler;
import app.transaction.status.TransactionStatusViewModel;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PaymentNotFoundIvrHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final PaymentNotFoundFragment fragment;
   public PaymentNotFoundIvrHandler(PaymentNotFoundFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      AuthManager.Companion companion = AuthManager.Companion;
      // Only the MEMBER role takes the IVR path; every other role, including a null role, goes to
      // the call-center branch.
      if (AuthManager.userRole == AuthManager.UserRole.MEMBER) {
         MemberResponse member = AuthManager.member;
         // The plate defaults to an empty string when there is no member or no plate, so the
         // template always gets a value.
         String plate = "";
         if (member != null) {
            String memberPlate = member.getPlate();
            if (memberPlate != null) {
               plate = memberPlate;
            }
         }

         TransactionStatusViewModel viewModel = PaymentNotFoundFragment._access$getTransactionStatusViewModel(this.fragment);
         // Two named placeholders fill the IVR detail template: the plate and the localized
         // payment-not-found text.
         tw.h_2[] placeholders = new tw.h_2[2];
         placeholders[0] = new tw.h_2<>("plate", plate);
         placeholders[1] = new tw.h_2<>("error", StringResources.getString(R.string.label_paymentNotFound_text));
         String ivrContent = StringResources.getString(R.string.ivr_detail_paymentNotFound, placeholders);
         String ivrScreen = StringResources.getString(R.string.ivr_screen_paymentNotFound);

         vv.i_2 request = viewModel.ivrRepository.requestIvr(new IvrRequest(ivrContent, ivrScreen));
         io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
         Intrinsics.checkNotNullExpressionValue(ioScheduler, "io(...)");
         // Results are observed on AndroidSchedulers.mainThread(), so both handlers run on the UI
         // thread. The view model's disposables are passed along with the subscription.
         androidx.navigation.c_2.q(RxSubscribers.subscribeBy(viewModel.bindLifecycle(request, ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
               new IvrErrorHandler(viewModel), new IvrResponseHandler(viewModel)), viewModel.disposables);

      } else {
         PaymentNotFoundFragment._access$callCallCenter(this.fragment);
      }

      return Unit.INSTANCE;
   }
}
