/*
 * Stateless one-argument function, shared through INSTANCE, that sets a TextView passed in under
 * the applyOnTitle receiver name to the station select title string from StringResources.
 */
package app.taldetec.station;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class StationTitleBinder extends Lambda implements Function1 {
  /**
   * One shared instance is enough because invoke keeps no state.
   */
  public static final StationTitleBinder INSTANCE = new StationTitleBinder();

  public StationTitleBinder() {
    super(1);
  }

  @Override
  public final Object invoke(Object value) {
    TextView textView = (TextView) value;
    Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
    textView.setText(StringResources.getString(com.norsavio.R.string.label_taldetec_station_select_title));
    return Unit.INSTANCE;
  }
}
