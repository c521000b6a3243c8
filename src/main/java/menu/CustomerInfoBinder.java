/*
 * Sets up a CustomerInfoView so that its title shows the current date. It does this by handing the
 * title to TitleDateBinder. A single stateless instance is exposed as INSTANCE.
 */
package menu;

import com.norsavio.core.view.CustomerInfoView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import gx.Lambda;
import kotlin.Unit;

public final class CustomerInfoBinder extends Lambda implements Function1<CustomerInfoView, Unit> {
   public static final CustomerInfoBinder INSTANCE = new CustomerInfoBinder();

   public CustomerInfoBinder() {
      super(1);
   }

   @Override
   public Unit invoke(CustomerInfoView $this$applyOnCustomerInfoView) {
      Intrinsics.checkNotNullParameter($this$applyOnCustomerInfoView, "$this$applyOnCustomerInfoView");
      // The title is passed as a TextView, which TitleDateBinder fills with the formatted date at
      // the moment this runs.
      $this$applyOnCustomerInfoView.applyToTitle(TitleDateBinder.INSTANCE);
      return Unit.INSTANCE;
   }
}
