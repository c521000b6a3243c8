/*
 * Declares a store for the location attributes: city, continent, country and region set as
 * strings, coordinates as a latitude and longitude pair, each cleared on its own, plus a key
 * lookup and a map of all stored values.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores the geolocation attributes that are added to every event.
 */
public interface GeolocationContainer {
    void setCity(String value);
    void setContinent(String value);
    void setCountry(String value);
    void setRegion(String value);
    void clearCity();
    void clearContinent();
    void clearCoordinates();
    void clearCountry();
    boolean contains(String key);
    Map<String, Object> getAll();
    void clearRegion();
    void setCoordinates(double latitude, double longitude);
}
