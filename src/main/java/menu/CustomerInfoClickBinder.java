/*
 * Gives a CustomerInfoView one general click listener: a ViewCallbackDispatcher built around the
 * MenuFragment supplied at construction.
 */
package menu;

import com.norsavio.core.view.CustomerInfoView;
import com.norsavio.features.menu.presentation.MenuFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.listeners.ViewCallbackDispatcher;
import gx.Lambda;
import kotlin.Unit;

public final class CustomerInfoClickBinder extends Lambda implements Function1<CustomerInfoView, Unit> {
   /**
    * Each dispatcher that invoke creates is tied to this fragment.
    */
   public final MenuFragment menuFragment;

   public CustomerInfoClickBinder(MenuFragment menuFragment) {
      super(1);
      this.menuFragment = menuFragment;
   }

   @Override
   public Unit invoke(CustomerInfoView $this$applyOnCustomerInfoView) {
      Intrinsics.checkNotNullParameter($this$applyOnCustomerInfoView, "$this$applyOnCustomerInfoView");
      // A new dispatcher is created on every call to invoke, so each application sets a fresh
      // listener object.
      $this$applyOnCustomerInfoView.setGeneralClickListener((new ViewCallbackDispatcher(menuFragment, 14)));
      return Unit.INSTANCE;
   }
}
