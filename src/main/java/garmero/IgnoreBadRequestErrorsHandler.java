/*
 * Shared callback that takes an array of bad-request error items and does nothing with it beyond
 * rejecting null.
 */
package garmero;

import com.dratelix.data.model.BadRequestErrorItemResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreBadRequestErrorsHandler extends Lambda implements Function1 {
   public static final IgnoreBadRequestErrorsHandler INSTANCE = new IgnoreBadRequestErrorsHandler();

   public IgnoreBadRequestErrorsHandler() {
      super(1);
   }

   public final Object invoke(Object o) {
      // RefreshInitErrorHandler passes this object as the first callback to handleErrors.
      Intrinsics.checkNotNullParameter((BadRequestErrorItemResponse[])o, "it");
      return Unit.INSTANCE;
   }
}
