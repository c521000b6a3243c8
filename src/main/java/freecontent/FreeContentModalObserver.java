/*
 * Routes a StaticContentState to a FreeContentModalFragment. A success state passes its response
 * to showContent, an error state passes null, and any other state changes nothing. Unlike
 * FreeContentFragmentObserver, it makes no showHud call before acting.
 */
package freecontent;

import com.norsavio.features.freecontent.presentation.FreeContentModalFragment;

import app.content.ContractViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FreeContentModalObserver extends Lambda implements Function1 {
   public final FreeContentModalFragment fragment;

   public FreeContentModalObserver(FreeContentModalFragment freeContentModalFragment) {
      super(1);
      this.fragment = freeContentModalFragment;
   }

   @Override
   public final Object invoke(Object o) {
      // The cast throws ClassCastException if the value is not a StaticContentState, because
      // invoke is typed on Object to fit Function1.
      ContractViewModel.StaticContentState it = (ContractViewModel.StaticContentState) o;
      if (it instanceof ContractViewModel.StaticContentState.StaticContentSuccessState) {
         this.fragment.showContent(((ContractViewModel.StaticContentState.StaticContentSuccessState) it).response);
      } else if (it instanceof ContractViewModel.StaticContentState.StaticContentErrorState) {
         this.fragment.showContent(null);
      }
      return Unit.INSTANCE;
   }
}
