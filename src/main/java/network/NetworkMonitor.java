/*
 * Holds the start-up agent's context, settings, config and the connectivity and telephony services
 * in public final fields. Each field is set once in the constructor and never changes, so the
 * fields can be read directly.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import config.AgentConfig;
import config.AgentSettings;

/** The start-up agent's view of the network: the connectivity and telephony services it watches. */
public final class NetworkMonitor {
    public final Context context;
    public final AgentSettings agentSettings;
    public final ConnectivityManager connectivityManager;
    public final TelephonyManager telephonyManager;
    public final AgentConfig config;

    /**
     * Each argument is stored as given, with no null check, so a missing service only shows up
     * where that field is read.
     */
    public NetworkMonitor(Context context, AgentSettings agentSettings, ConnectivityManager connectivityManager,
            TelephonyManager telephonyManager, AgentConfig config) {
        this.context = context;
        this.agentSettings = agentSettings;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
        this.config = config;
    }
}
