/*
 * Handles clicks on the QR landing screen by opening the scanner through the stored fragment's
 * openQrScanner; the clicked View is only null-checked, so any view routed here behaves the same.
 */
package app.taldetec.qr;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRLandingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QrLandingClickHandler extends Lambda implements Function1 {
   public final TaldeTecQRLandingFragment fragment;

   public QrLandingClickHandler(TaldeTecQRLandingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((View)value, "it");
      this.fragment.openQrScanner();
      return Unit.INSTANCE;
   }
}
