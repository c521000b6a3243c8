/*
 * One-argument Kotlin function that sets up a FontTextView, passed in under the
 * applyOnPrimaryButton receiver name, with a click listener bound to the station select fragment.
 */
package app.taldetec.station;

import app.location.ClickHandler;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StationButtonBinder extends Lambda implements Function1 {
  public final TaldeTecStationSelectFragment fragment;

  public StationButtonBinder(TaldeTecStationSelectFragment taldeTecStationSelectFragment) {
    super(1);
    this.fragment = taldeTecStationSelectFragment;
  }

  @Override
  public final Object invoke(Object value) {
    FontTextView fontTextView = (FontTextView) value;
    Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
    // Each invoke builds a new ClickHandler from the fragment and the constant 7, which replaces
    // any listener the view already had.
    fontTextView.setOnClickListener(new ClickHandler(this.fragment, 7));
    return Unit.INSTANCE;
  }
}
