/*
 * Click action for a filled-fuel fragment. It reports an Adjust event tagged PaymentNext. Then,
 * only if the fragment holds a transaction id, it navigates to the fuel payment route carrying
 * that id.
 */
package app.zalsavik;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.fuelmarket.presentation.PaymentFuelFilledFragment;
import com.norsavio.features.payment.presentation.PaymentFuelRoute;

import adjust.AdjustEvent2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PaymentNextAction extends kotlin.jvm.internal.Lambda implements Function1 {
   public final PaymentFuelFilledFragment fragment;
   public PaymentNextAction(PaymentFuelFilledFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be the clicked View; a null argument fails the Kotlin null check before
      // anything is tracked.
      Intrinsics.checkNotNullParameter((View) o, "it");
      AdjustEvent2 eventType = AdjustEvent2.PaymentNext;
      AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
      event.setCallbackId("PaymentNext");
      Adjust.trackEvent(event);
      String transactionId = this.fragment.transactionId;
      // Without a transaction id the event is still tracked, but no navigation happens.
      if (transactionId != null) {
         PaymentFuelFilledFragment currentFragment = this.fragment;
         PaymentFuelRoute route = new PaymentFuelRoute();
         route.args = new PaymentFuelRoute.PaymentFuelArgs(transactionId);
         FragmentNavigationKt.navigateToRoute(currentFragment, route, null, 6);
      }

      return Unit.INSTANCE;
   }
}
