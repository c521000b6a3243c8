/*
 * Prepares the basket screen's secondary TextView: puts the basket delete icon at its start edge,
 * attaches a tracked click that runs ClearBasketAlertAction for the stored fragment, then makes
 * the view visible through ViewUtils.show.
 */
package app.taldetec.basket2;

import android.content.Context;
import android.widget.TextView;

import app.imageloading.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import viewsupport.ViewFinder;

public final class SecondaryViewBinder extends Lambda implements Function1 {
   public final TaldeTecBasketFragment fragment;

   public SecondaryViewBinder(TaldeTecBasketFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      TextView view = (TextView)value;
      Intrinsics.checkNotNullParameter(view, "$this$applyOnSecondaryView");
      // requireContext throws IllegalStateException if the fragment is not attached, so this must
      // only be applied while it is.
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The relative variant puts the icon at the start edge, left in left-to-right layouts and
      // right in right-to-left ones, sized to its intrinsic bounds.
      view.setCompoundDrawablesRelativeWithIntrinsicBounds(ViewFinder.loadDrawable(com.norsavio.R.drawable.ic_basket_delete_icn, context), null, null, null);
      ViewUtils.setOnClickTracked(view, new ClearBasketAlertAction(this.fragment));
      ViewUtils.show(view);
      return Unit.INSTANCE;
   }
}
