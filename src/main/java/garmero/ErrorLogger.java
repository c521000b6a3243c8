/*
 * Shared callback that logs whatever throwable it receives through Timber at error level.
 */
package garmero;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorLogger extends Lambda implements Function1 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   public ErrorLogger() {
      super(1);
   }

   public final Object invoke(Object o) {
      Throwable throwable = ((Throwable) o);
      // A null throwable fails here and never reaches the logger.
      Intrinsics.checkNotNullParameter(throwable, "it");
      timber.log.Timber.e(throwable);
      return Unit.INSTANCE;
   }
}
