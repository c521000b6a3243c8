package app.taldetec.qr;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersNavEntry;
import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRPinFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Any click on the PIN screen calls resetToRoute with a new TaldeTecOrdersNavEntry, rather than
 * adding a screen on top.
 */
public final class QrPinClickHandler extends Lambda implements Function1 {
   public final TaldeTecQRPinFragment fragment;

   public QrPinClickHandler(TaldeTecQRPinFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((View)value, "it");
      FragmentNavigationKt.resetToRoute(this.fragment, new TaldeTecOrdersNavEntry());
      return Unit.INSTANCE;
   }
}
