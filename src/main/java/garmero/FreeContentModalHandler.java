/*
 * Click callback that opens the free-content modal for the provision-rate content over the summary
 * fragment's activity.
 */
package garmero;

import android.view.View;

import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;
import com.norsavio.features.freecontent.presentation.FreeContentModalFragment;

import app.location.FreeContentKey;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FreeContentModalHandler extends Lambda implements Function1 {
   public final TaldeTecPaymentSummaryFragment $fragment;

   public FreeContentModalHandler(TaldeTecPaymentSummaryFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   public final Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View)o, "it");
      FreeContentModalFragment.Companion companion = FreeContentModalFragment.Companion;
      FreeContentKey contentKey = FreeContentKey.TaldeTecProvisionRate;
      // Of the content fields, only the content key string is given; the three nulls go to
      // newInstance$default with its final argument. Each click builds a new modal.
      FreeContentModalFragment modal = FreeContentModalFragment.Companion.newInstance$default(companion, (String)null, (String)null, (String)null, "taldeTecProvisionRate", 7);
      if (!modal.isVisible()) {
         // Shown through the activity's support fragment manager, not the fragment's child
         // manager, under the tag FreeContentModalFragment.
         modal.show(this.$fragment.requireActivity().getSupportFragmentManager(), "FreeContentModalFragment");
      }

      return Unit.INSTANCE;
   }
}
