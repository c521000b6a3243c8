/*
 * Adapts a Throwable callback into ContractViewModel.onContractError, so an Rx error path reports
 * straight into the contract state; the cast below throws for a non-Throwable argument.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContractErrorCallback extends Lambda implements Function1 {
   public final ContractViewModel viewModel;

   public ContractErrorCallback(ContractViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable)value;
      // A null error throws here instead of reaching the null fallback inside onContractError.
      Intrinsics.checkNotNullParameter(error, "it");
      this.viewModel.onContractError(error);
      return Unit.INSTANCE;
   }
}
