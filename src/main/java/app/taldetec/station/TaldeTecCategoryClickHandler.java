/*
 * Click function for the station select fragment that shows the HUD and opens the nearest stations
 * route with the ADD transition. The route's arguments depend on whether any station list is set.
 * With none, it sends only a feature for the fragment's station type. Otherwise it sends the
 * loaded list that matches the type, plus a filter built from that type.
 */
package app.taldetec.station;

import android.view.View;

import app.core.FableAddAction;

import com.dratelix.data.model.Features;
import com.dratelix.data.model.NearestFilter;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;
import com.norsavio.features.maps.presentation.fragment.NearestStationsRoute;

import kotlin.jvm.internal.Intrinsics;

import model.DriveThruStationType;

import ff.j_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

public final class TaldeTecCategoryClickHandler extends Lambda implements Function1 {
  public final TaldeTecStationSelectFragment fragment;

  public TaldeTecCategoryClickHandler(TaldeTecStationSelectFragment taldeTecStationSelectFragment) {
    super(1);
    this.fragment = taldeTecStationSelectFragment;
  }

  @Override
  public final Object invoke(Object view) {
    Intrinsics.checkNotNullParameter((View) view, "it");
    this.fragment.showHud$app_storeRelease();
    TaldeTecStationSelectFragment currentFragment = this.fragment;
    NearestStationsRoute route = new NearestStationsRoute();
    TaldeTecStationSelectFragment selectFragment = this.fragment;
    // When neither list is set, the route carries the single Features built from the type's label
    // and code, and no station list or filter.
    if (selectFragment.deliveryStations == null && selectFragment.comeStations == null) {
      ArrayList features = j_2.f(new Features(selectFragment.stationType.label, selectFragment.stationType.code, (String) null, (String) null, 12));
      route.args = new NearestStationsRoute.Args((ArrayList) null, (NearestFilter) null, features, (ArrayList) null, 27);
    } else {
      // The list is chosen by the type, not by which list is loaded: a DELIVERY type with only
      // comeStations set passes a null list.
      ArrayList stations = selectFragment.stationType == DriveThruStationType.DELIVERY ? selectFragment.deliveryStations : selectFragment.comeStations;
      route.args = new NearestStationsRoute.Args(stations, new NearestFilter(selectFragment.stationType.code, (String) null, selectFragment.stationType.label, true, true, "/taldeTecSelectCategory", selectFragment.stationType.category, (Boolean) null, 130), (ArrayList) null, (ArrayList) null, 28);
    }
    FragmentNavigationKt.navigateWithTransition$default(currentFragment, route, FableAddAction.ADD, 2);
    return Unit.INSTANCE;
  }
}
