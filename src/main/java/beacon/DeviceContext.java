/*
 * Holds three network descriptions exactly as passed to the constructor; the fields are final, so
 * they cannot change once a beacon holds them.
 */
package beacon;

/**
 * The device's network when a beacon is made.
 */
public final class DeviceContext {
    public final String carrier;
    public final String connectionType;
    public final String effectiveConnectionType;

    public DeviceContext(String carrier, String connectionType, String effectiveConnectionType) {
        this.carrier = carrier;
        this.connectionType = connectionType;
        this.effectiveConnectionType = effectiveConnectionType;
    }
}
