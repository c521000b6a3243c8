/*
 * Creates a new t_2 on each invoke; ContractViewModel hands the shared instance to LazyKt.lazy as
 * the static content holder's initializer, so it runs once.
 */
package app.content;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StaticContentStateFactory extends Lambda implements Function0 {
   public static final StaticContentStateFactory instance = new StaticContentStateFactory();

   public StaticContentStateFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new t_2();
   }
}
