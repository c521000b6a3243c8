/*
 * Turns a Resource delivered for the contract request into contract state: a successful resource
 * with non-null data becomes a ContractSuccessState passed to i, while a failed resource or one
 * with null data goes to onContractError(null), which substitutes a generic IllegalStateException.
 */
package app.content;

import app.retrofit.Resource;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.ContractResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContractSuccessHandler extends Lambda implements Function1 {
   public final ContractViewModel viewModel;

   public ContractSuccessHandler(ContractViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Resource resource = (Resource)value;
      Intrinsics.checkNotNullParameter(resource, "content");
      if (resource.isSuccess()) {
         ContractResponse response = (ContractResponse)resource.data;
         // result stays null only when the data is null, which sends the flow to the fallback
         // error call below.
         Unit result;
         if (response == null) {
            result = null;
         } else {
            this.viewModel.getContractState().i(new ContractViewModel.ContractState.ContractSuccessState(response));
            result = Unit.INSTANCE;
         }

         if (result == null) {
            this.viewModel.onContractError((Throwable)null);
         }
      } else {
         this.viewModel.onContractError((Throwable)null);
      }

      return Unit.INSTANCE;
   }
}
