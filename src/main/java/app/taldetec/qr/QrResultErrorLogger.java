/*
 * Logs failures of the landing screen's qrResultStateAsyncSubject stream: the error and a suffix
 * naming that stream go to androidx.activity.l_2.b, and Logger2.logMessage records the result.
 */
package app.taldetec.qr;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import kotlin.Unit;

public final class QrResultErrorLogger extends Lambda implements Function1 {
   public static final QrResultErrorLogger instance = new QrResultErrorLogger();

   public QrResultErrorLogger() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable)value;
      Logger2.logMessage(androidx.activity.l_2.b(error, "it", error, " @ TaldeTecQRLandingFragment::qrResultStateAsyncSubject"));
      return Unit.INSTANCE;
   }
}
