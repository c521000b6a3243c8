package com.valranix.appconnect.sdk.network.push;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;

import java.util.List;

import com.squareup.moshi.Json;

@NullSafe
public class NearbyGeofencesResponseModel extends BaseResponseModel {

  /**
   * Neither field has a default here, so this getter returns null whenever the list was never
   * populated.
   */
  @Json(name = "geofenceList")
  private List<AppConnectGeofence> nearbyGeofences;

  /**
   * Retrieves geofence list which you may receive information from.
   * @return nearby geofences from server.
   */
  public List<AppConnectGeofence> getNearbyGeofences() {
    return nearbyGeofences;
  }
}
