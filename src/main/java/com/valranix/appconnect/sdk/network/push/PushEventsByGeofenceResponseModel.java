/*
 * Holds a geofence service reply as two lists of GeofenceNotification, which Moshi fills from the
 * JSON keys onEnter and onExit. Each getter returns its stored list directly, with no copy or
 * default.
 */
package com.valranix.appconnect.sdk.network.push;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.models.GeofenceNotification;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * Model class for the geofence service response.
 */
@NullSafe
public final class PushEventsByGeofenceResponseModel extends BaseResponseModel {

  @Json(name = "onEnter")
  private List<GeofenceNotification> enterNotifications;

  @Json(name = "onExit")
  private List<GeofenceNotification> exitNotifications;

  public List<GeofenceNotification> getEnterNotifications() {
    return enterNotifications;
  }

  public List<GeofenceNotification> getExitNotifications() {
    return exitNotifications;
  }
}
