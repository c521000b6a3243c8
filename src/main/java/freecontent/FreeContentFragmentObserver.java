/*
 * Handles a StaticContentState for a FreeContentFragment and always calls showHud$app_storeRelease
 * first. On success it passes the state's response to showContent, and on error it passes null.
 * Any other state only triggers the hud call, and invoke returns Unit as Function1 requires.
 */
package freecontent;

import com.norsavio.features.freecontent.presentation.FreeContentFragment;

import app.content.ContractViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FreeContentFragmentObserver extends Lambda implements Function1 {
   public final FreeContentFragment fragment;

   public FreeContentFragmentObserver(FreeContentFragment freeContentFragment) {
      super(1);
      this.fragment = freeContentFragment;
   }

   @Override
   public final Object invoke(Object o) {
      ContractViewModel.StaticContentState it = (ContractViewModel.StaticContentState) o;
      this.fragment.showHud$app_storeRelease();
      if (it instanceof ContractViewModel.StaticContentState.StaticContentSuccessState) {
         this.fragment.showContent(((ContractViewModel.StaticContentState.StaticContentSuccessState) it).response);
      } else if (it instanceof ContractViewModel.StaticContentState.StaticContentErrorState) {
         this.fragment.showContent(null);
      }
      return Unit.INSTANCE;
   }
}
