/*
 * Validates and stores geolocation attributes (country, city, region, continent and coordinates)
 * in a GeolocationContainer, and logs every outcome under the GEOLOCATION tag. Each setter runs
 * its value through its own Validator. If the validator fails, the setter logs the validator's
 * reason and stops; otherwise the string setters cut the value to 1024 characters before handing
 * it to the container. Each clear method first asks the container whether the matching short key
 * is present, so clearing an unset attribute only logs an error and leaves the container
 * untouched. getAll passes the container's map straight through.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.core.event.validationrules.Validator;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.AbstractMap;
import java.util.Map;

public class GeolocationHandlerImpl implements GeolocationHandler {

    /**
     * Backing store for the values; this class checks the keys "cty", "cont", "ctry", "rgn", "lat"
     * and "long" on it before asking it to clear anything.
     */
    @NonNull
    private final GeolocationContainer container;
    /**
     * There is one validator per attribute, and each is consulted only by its own setter, so a
     * rule for one attribute never affects the others.
     */
    @NonNull
    private final Validator<String> countryValidator;
    @NonNull
    private final Validator<Map.Entry<Double, Double>> coordinatesValidator;
    @NonNull
    private final Validator<String> cityValidator;
    @NonNull
    private final Validator<String> regionValidator;
    @NonNull
    private final Validator<String> continentValidator;
    @NonNull
    private final ConnectTaggedLog log;

    public GeolocationHandlerImpl(@NonNull final GeolocationContainer container,
                                  @NonNull final Validator<String> countryValidator,
                                  @NonNull final Validator<Map.Entry<Double, Double>> coordinatesValidator,
                                  @NonNull final Validator<String> cityValidator,
                                  @NonNull final Validator<String> regionValidator,
                                  @NonNull final Validator<String> continentValidator,
                                  @NonNull final Logger logger
    ) {
        this.container = container;
        this.countryValidator = countryValidator;
        this.coordinatesValidator = coordinatesValidator;
        this.cityValidator = cityValidator;
        this.regionValidator = regionValidator;
        this.continentValidator = continentValidator;
        // The logger is wrapped once here so every message from this class carries the GEOLOCATION
        // tag.
        this.log = new ConnectTaggedLog(logger, "GEOLOCATION");
    }

    /**
     * Returns the value unchanged when it has at most 1024 characters; otherwise it logs the full
     * original and keeps the first 1024, so a 1500-character city is stored as its first 1024
     * characters.
     */
    private String trimToLimit(@NonNull final String value) {
        String result = value;
        if (value.length() > 1024) {
            log.error("Attribute length limit 1024 exceeded, string will be trimmed." +
                " Original value was: " + value);
            result = value.substring(0, 1024);
        }
        return result;
    }

    @Override
    public void clearCity() {
        // This key must match the one the container writes for the city, or the check would never
        // find it and every clear would be refused.
        if (!container.contains("cty")) {
            log.error("City not cleared since it is not set");
            return;
        }
        container.clearCity();
        log.debug("City cleared successfully");
    }

    @Override
    public void clearContinent() {
        if (!container.contains("cont")) {
            log.error("Continent not cleared since it is not set");
            return;
        }
        container.clearContinent();
        log.debug("Continent cleared successfully");
    }

    @Override
    public void clearCoordinates() {
        // Refuses only when both latitude and longitude are absent; if just one of them is stored,
        // the container is still asked to clear the coordinates.
        if (!container.contains("long") && !container.contains("lat")) {
            log.error("Coordinates not cleared since it is not set");
            return;
        }
        container.clearCoordinates();
        log.debug("Coordinates cleared successfully");
    }

    @Override
    public void clearCountry() {
        if (!container.contains("ctry")) {
            log.error("Country not cleared since it is not set");
            return;
        }
        container.clearCountry();
        log.debug("Country cleared successfully");
    }

    @Override
    public void clearRegion() {
        if (!container.contains("rgn")) {
            log.error("Region not cleared since it is not set");
            return;
        }
        container.clearRegion();
        log.debug("Region cleared successfully");
    }

    @Override
    public void setCity(@NonNull final String city) {
        // Validation runs on the untrimmed value, so the 1024-character limit is applied only
        // after the validator has accepted the full string.
        final ValidatorResult validatorResult = cityValidator.isValid(city);

        if (!validatorResult.isValid()) {
            log.error(validatorResult.getReason());
            return;
        }
        // The debug message logs the trimmed string rather than the caller's original.
        final String newValue = trimToLimit(city);
        container.setCity(trimToLimit(newValue));
        log.debug("City updated successfully", newValue);
    }

    @Override
    public void setContinent(@NonNull final String continent) {
        final ValidatorResult validatorResult = continentValidator.isValid(continent);

        if (!validatorResult.isValid()) {
            log.error(validatorResult.getReason());
            return;
        }
        final String newValue = trimToLimit(continent);
        container.setContinent(newValue);
        log.debug("Continent updated successfully", newValue);
    }

    @Override
    public void setCoordinates(final double latitude, final double longitude) {
        // The pair is packed latitude first, so the coordinates validator sees the latitude as the
        // entry key and the longitude as the entry value.
        final Map.Entry<Double, Double> coordinates = new AbstractMap.SimpleImmutableEntry<>(latitude, longitude);
        final ValidatorResult validatorResult = coordinatesValidator.isValid(coordinates);

        if (validatorResult.isInvalid()) {
            log.error(validatorResult.getReason());
            return;
        }
        // The raw doubles are passed on rather than the entry; how they are stored is up to the
        // container.
        container.setCoordinates(latitude, longitude);
        log.debug("Coordinates updated successfully", coordinates);
    }

    @Override
    public void setCountry(@NonNull final String country) {
        // Same order as the other string setters: validate the full value, stop on failure, then
        // trim and store.
        final ValidatorResult validatorResult = countryValidator.isValid(country);

        if (!validatorResult.isValid()) {
            log.error(validatorResult.getReason());

            return;
        }
        final String newValue = trimToLimit(country);
        container.setCountry(newValue);
        log.debug("Country updated successfully", newValue);
    }

    @Override
    public void setRegion(@NonNull final String region) {
        final ValidatorResult validatorResult = regionValidator.isValid(region);
        if (!validatorResult.isValid()) {
            log.error(validatorResult.getReason());
            return;
        }
        final String newValue = trimToLimit(region);
        container.setRegion(newValue);
        log.debug("Region updated successfully", newValue);
    }

    @NonNull
    @Override
    public Map<String, Object> getAll() {
        // Returns whatever the container gives back; any copying or typing of the values is
        // decided by the container.
        return container.getAll();
    }

}
