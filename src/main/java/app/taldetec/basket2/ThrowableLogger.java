/*
 * Passes each non-null Throwable to Logger2.logThrowable; it holds no state, so the instance field
 * offers one shared copy.
 */
package app.taldetec.basket2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import kotlin.Unit;

public final class ThrowableLogger extends Lambda implements Function1 {
   public static final ThrowableLogger instance = new ThrowableLogger();

   public ThrowableLogger() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable)value;
      // A null argument throws here instead of being logged.
      Intrinsics.checkNotNullParameter(error, "it");
      Logger2.logThrowable(error);
      return Unit.INSTANCE;
   }
}
