package com.valranix.appconnect.sdk.util.device;

/**
 * Holds no state; passed to {@link DeviceManager} and checked for null before device id lookups.
 */

final class NullDeviceDependency {
    /**
     * Stateless. DeviceIdTask only checks that an instance is present before each lookup step.
     */
    public NullDeviceDependency() {
    }
}
