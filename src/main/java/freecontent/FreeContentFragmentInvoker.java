/*
 * Handles a ContractState update for a FreeContentFragment and always calls
 * showHud$app_storeRelease first. A success state whose response has non-null content stores that
 * HTML on the fragment and renders it. A success state with no response or no content, or an error
 * state, calls showContent with null. Any other state does nothing beyond the hud call.
 */
package freecontent;

import com.dratelix.data.model.ContractResponse;
import com.norsavio.features.freecontent.presentation.FreeContentFragment;

import app.content.ContractViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FreeContentFragmentInvoker extends Lambda implements Function1 {
   public final FreeContentFragment fragment;

   public FreeContentFragmentInvoker(FreeContentFragment freeContentFragment) {
      super(1);
      this.fragment = freeContentFragment;
   }

   @Override
   public final Object invoke(Object o) {
      ContractViewModel.ContractState it = (ContractViewModel.ContractState) o;
      this.fragment.showHud$app_storeRelease();
      if (it instanceof ContractViewModel.ContractState.ContractSuccessState) {
         ContractResponse response = ((ContractViewModel.ContractState.ContractSuccessState) it).response;
         String htmlContent;
         Unit result;
         if (response != null && (htmlContent = response.getContent()) != null) {
            this.fragment.htmlContent = htmlContent;
            this.fragment.renderContent();
            result = Unit.INSTANCE;
         } else {
            result = null;
         }

         // result stays null exactly when the response or its content was null, which sends that
         // case to the same showContent(null) as an error.
         if (result == null) {
            this.fragment.showContent(null);
         }
      } else if (it instanceof ContractViewModel.ContractState.ContractErrorState) {
         this.fragment.showContent(null);
      }
      return Unit.INSTANCE;
   }
}
