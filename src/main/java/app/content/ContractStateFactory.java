/*
 * Creates a new t_2 on each invoke; ContractViewModel hands the shared instance to LazyKt.lazy,
 * which calls it once for the contract holder.
 */
package app.content;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContractStateFactory extends Lambda implements Function0 {
   public static final ContractStateFactory instance = new ContractStateFactory();

   public ContractStateFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new t_2();
   }
}
