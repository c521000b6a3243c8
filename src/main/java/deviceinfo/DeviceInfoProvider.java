/*
 * Describes the device's network as short strings. The carrier name comes from TelephonyManager
 * and the kind of active connection from ConnectivityManager. For cellular links, a generation
 * label is derived from the network subtype. getEffectiveConnectionType calls getConnectionType
 * first, so both classify the same kind of active network.
 */
package deviceinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Reads the device's network for the agent's beacons.
 */
public final class DeviceInfoProvider {
    /**
     * One shared instance; the class keeps no fields, so every caller gets the same behaviour.
     */
    public static final DeviceInfoProvider instance = new DeviceInfoProvider();

    private DeviceInfoProvider() {
    }

    public String getCarrierName(Context context, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        String name = telephonyManager.getNetworkOperatorName();
        // A null or empty operator name both become null, so callers have a single case to test
        // for an unknown carrier.
        return name == null || name.isEmpty() ? null : name;
    }

    /** "wifi", "cellular", "ethernet", or null when offline or unknown. */
    public String getConnectionType(Context context, ConnectivityManager connectivityManager) {
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // A network that exists but is not connected, such as one still connecting, is treated as
        // offline.
        if (network == null || !network.isConnected()) {
            return null;
        }
        switch (network.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "cellular";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            // Other transports, such as Bluetooth or VPN, also give null.
            default:
                return null;
        }
    }

    /** For a cellular connection, its generation ("2g" to "5g"); null otherwise. */
    public String getEffectiveConnectionType(Context context, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        // Returns early unless the connection is connected cellular; the active network is then
        // read again for its subtype.
        if (!"cellular".equals(getConnectionType(context, connectivityManager))) {
            return null;
        }
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // Only the listed subtypes map to 2g, 4g or 5g. Anything else, including UMTS, HSPA and an
        // unknown subtype, falls to 3g, so an unrecognised radio is reported as 3g rather than
        // null.
        switch (network.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "3g";
        }
    }
}
