/*
 * Contract for a view that is bound to a station select fragment.
 */
package app.taldetec.station;

import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;

public interface TaldeTecStationView {
  void bindFragment(TaldeTecStationSelectFragment taldeTecStationSelectFragment);
}
