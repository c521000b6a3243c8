/*
 * Declares the same string setters and per-field clearers as the geolocation container, without
 * its key lookup; getAll returns the values as a map of name to object.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import com.valranix.appconnect.sdk.core.event.validationrules.Validator;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.Logger;
import java.util.AbstractMap;
import java.util.Map;

/**
 * Validates and stores the geolocation attributes that are added to every event.
 */
public interface GeolocationHandler {
    void clearCity();
    void clearContinent();
    void clearCoordinates();
    void clearCountry();
    void clearRegion();
    void setCity(String city);
    void setContinent(String continent);
    /**
     * Latitude and longitude are set as one pair and removed together by clearCoordinates.
     */
    void setCoordinates(double latitude, double longitude);
    void setCountry(String country);
    void setRegion(String region);
    Map<String, Object> getAll();
}
