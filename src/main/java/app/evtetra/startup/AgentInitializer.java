package app.evtetra.startup;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import kotlin.jvm.internal.Intrinsics;
import config.AgentConfig;
import config.AgentSettings;
import config.DataProvider;
import app.crash.CrashHandler;
import device.StorageServiceProvider;
import java.util.Objects;
import network.NetworkMonitor;
import performance.PerformanceMonitor;
import performance.PerformanceMonitorSetup;
import reporting.ReporterSetup;

/**
 * Builds the agent parts from the config and application and publishes them in Evtetra's static
 * fields. Evtetra.dataProvider must already be set, or the check before the performance monitor
 * throws.
 */
public final class AgentInitializer implements Runnable {
    public final AgentConfig settings;
    public final Application application;

    @Override
    public final void run() {
        // Initialize Agent globally, using config and Application
        Evtetra instance = Evtetra.INSTANCE;
        AgentSettings agentSettings = new AgentSettings(settings, application);
        new CrashHandler(application,
                agentSettings,
                settings);
        Objects.requireNonNull(instance);
        new ReporterSetup(application,
                agentSettings,
                settings);

        Context appContext = application;

        // Load Connectivity and Telephony managers for network monitoring
        Object systemService = appContext.getSystemService("connectivity");
        ConnectivityManager manager = (ConnectivityManager) (!(systemService instanceof ConnectivityManager) ? null : systemService);
        // A missing connectivity or telephony service throws here, and no later field of this run
        // is assigned.
        Intrinsics.checkNotNull(manager);

        Object telephonyService = application.getSystemService("phone");
        TelephonyManager telephonyManager = (TelephonyManager) (telephonyService instanceof TelephonyManager ? telephonyService : null);
        Intrinsics.checkNotNull(telephonyManager);

        // Initialize Network Monitor
        Evtetra.connectivityMonitor = new NetworkMonitor(appContext,
                agentSettings,
                manager,
                telephonyManager,
                settings);
        // Initialize Storage Service Provider
        Evtetra.services = new StorageServiceProvider(application, agentSettings, settings);
        // Initialize Performance Monitor
        PerformanceMonitor monitor = settings.monitor;
        // Read from Evtetra rather than from the config, so it has to be assigned before run is
        // called.
        DataProvider dataProvider = Evtetra.dataProvider;
        Intrinsics.checkNotNull(dataProvider);
        new PerformanceMonitorSetup(application, monitor, dataProvider);
        // Initialize the crash handler kept by Evtetra
        Evtetra.agent = new CrashHandler((Context) application,
                agentSettings,
                settings);
        // Publish the agent settings
        Evtetra.config = agentSettings;
    }

    public AgentInitializer(AgentConfig settings, Application application) {
        this.settings = settings;
        this.application = application;
    }
}
