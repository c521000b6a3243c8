/*
 * Logs failures of the landing screen's qrCheckSubject stream: the error and a suffix naming that
 * stream go to androidx.activity.l_2.b, whose result Logger2.logMessage records.
 */
package app.taldetec.qr;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import kotlin.Unit;

public final class QrCheckErrorLogger extends Lambda implements Function1 {
   public static final QrCheckErrorLogger instance = new QrCheckErrorLogger();

   public QrCheckErrorLogger() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable)value;
      Logger2.logMessage(androidx.activity.l_2.b(error, "it", error, " @ TaldeTecQRLandingFragment::qrCheckSubject"));
      return Unit.INSTANCE;
   }
}
