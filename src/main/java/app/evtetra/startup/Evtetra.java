/*
 * Holds the agent's shared state in static fields and reports view-name changes.
 * AgentInitializer.run fills agent, services, connectivityMonitor and config, while the fields
 * marked final are built once in the static initializer. Setting the view name through
 * viewNameDelegate runs afterChange: the first non-null name is only stored in currentView, and
 * later distinct non-null names become a Beacon sent through agent's reporter. Reports need both
 * agent and sessionId to be set first. startCapture returns a CaptureSession only once services
 * has been assigned.
 */
package app.evtetra.startup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import beacon.AppProfile;
import beacon.Beacon;
import beacon.DeviceContext;
import beacon.DeviceSecurityState;
import beacon.UserProfile;
import cache.EventCache;
import capture.CaptureSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import common.LazyFactory;
import config.AgentConfig;
import config.AgentSettings;
import config.DataProvider;
import app.crash.CrashHandler;
import device.StorageServiceProvider;
import deviceinfo.DeviceInfoProvider;
import extensions.ViewFinder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.reflect.KProperty;
import network.NetworkMonitor;
import properties.WatchedProperty;
import runtime.PropertyRef;
import runtime.ReflectionSupport;
import state.VoiceRecordState;
import text.RegexRule;

public final class Evtetra {
    /**
     * Assigned as the last step of AgentInitializer.run, after every other part has been built.
     */
    public static AgentSettings config;
    public static DataProvider dataProvider;
    public static String currentView;
    /**
     * While this is null, afterChange drops view changes without sending or logging anything.
     */
    public static CrashHandler agent;
    /**
     * startCapture reads this; before AgentInitializer.run assigns it, startCapture logs a warning
     * and returns null.
     */
    public static StorageServiceProvider services;
    public static NetworkMonitor connectivityMonitor;
    /**
     * A view change reported while this is null logs a warning and sends no beacon.
     */
    public static String sessionId;
    public static AgentConfig settings;
    /**
     * One entry, used by getView as the property it passes along when it reads viewNameDelegate.
     */
    public static final KProperty[] delegates;
    public static final Evtetra INSTANCE;
    public static final AppProfile appProfile;
    public static final DeviceSecurityState deviceProfile;
    public static final UserProfile userProfile;
    public static final List<RegexRule> ignoredUrls;
    public static final ArrayList viewHistory;
    public static final ArrayList pendingCustomEvents;
    public static final EventCache recentEvents;
    public static final WatchedProperty viewNameDelegate;

    static {
        KProperty[] array = new KProperty[1];
        // Describes the static getView by name and JVM descriptor, taking no arguments and
        // returning a String.
        PropertyRef viewProperty = new PropertyRef(
                Evtetra.class,
                "view",
                "getView()Ljava/lang/String;");
        // If ReflectionSupport.factory is null, this throws during class initialization and the
        // class cannot be used.
        Objects.requireNonNull(ReflectionSupport.factory);
        array[0] = viewProperty;
        delegates = array;

        INSTANCE = new Evtetra();
        appProfile = new AppProfile(null,
                null,
                null,
                7,
                null);
        deviceProfile = new DeviceSecurityState(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                2047,
                null);
        userProfile = new UserProfile(null,
                null,
                null, 7, null);
        ignoredUrls = CollectionsKt.listOf(
                new RegexRule("^.*instana\\.io[\\\\/].*$"));
        viewHistory = new ArrayList<>();
        pendingCustomEvents = new ArrayList<>();
        // Its toMap result is copied into every view-change beacon as meta entries.
        recentEvents = new EventCache(50, 1);
        viewNameDelegate = new WatchedProperty((String) null) {
            /**
             * View Name changed from oldValue to newValue
             *
             * @param property The property.
             * @param oldValue The old value.
             * @param newValue The new value.
             */
            @Override
            public final void afterChange(KProperty property, Object oldValue, Object newValue) {
                String newName = (String) newValue;
                String oldName = (String) oldValue;

                // The first view name is only remembered, later changes are reported
                Evtetra instance = Evtetra.INSTANCE;
                Objects.requireNonNull(instance);
                // afterChange writes currentView only in this branch, so once a name is stored
                // every later name that differs from the old one is reported; for example, setting
                // "A", then "B", then "B" again stores A, reports B once and then skips the
                // repeat.
                if (Evtetra.currentView == null && newName != null) {
                    Evtetra.currentView = newName;
                } else if (!Intrinsics.areEqual(oldName, newName) && newName != null) {
                    CrashHandler currentAgent = Evtetra.agent;
                    if (currentAgent != null) {
                        String sessionId = Evtetra.sessionId;
                        // The name has already changed at this point, so a change with no session
                        // is lost rather than queued.
                        if (sessionId == null) {
                            LazyFactory.warn("Tried send CustomEvent with null sessionId");
                        } else {
                            DeviceInfoProvider provider;
                            // Carrier, connection type and effective connection type are all read
                            // from the agent's fields when the change happens, not cached.
                            DeviceContext deviceContext = new DeviceContext(
                                    (provider = DeviceInfoProvider.instance)
                                            .getCarrierName(
                                                    (Context) currentAgent.context,
                                                    (ConnectivityManager) currentAgent.defaultHandler,
                                                    (TelephonyManager) currentAgent.application),
                                    provider
                                            .getConnectionType(
                                                    (Context) currentAgent.context,
                                                    (ConnectivityManager) currentAgent.defaultHandler),
                                    provider
                                            .getEffectiveConnectionType(
                                                    (Context) currentAgent.context,
                                                    (ConnectivityManager) currentAgent.defaultHandler,
                                                    (TelephonyManager) currentAgent.application));
                            // The agent's pendingReports field is read as the app key; the check
                            // below throws if it is null.
                            String appKey = (String) currentAgent.pendingReports;
                            AppProfile appProfile = Evtetra.appProfile;
                            DeviceSecurityState deviceProfile = Evtetra.deviceProfile;
                            UserProfile userProfile = Evtetra.userProfile;
                            Map m = Evtetra.recentEvents.toMap();

                            // Each of these throws if its value is null, before any beacon is
                            // built.
                            Intrinsics.checkNotNullParameter(appKey, "appKey");
                            Intrinsics.checkNotNullParameter(appProfile, "appProfile");
                            Intrinsics.checkNotNullParameter(deviceProfile, "deviceProfile");
                            Intrinsics.checkNotNullParameter(userProfile, "userProfile");

                            Beacon beacon = new Beacon(5,
                                    0L,
                                    appKey,
                                    sessionId,
                                    0L,
                                    appProfile,
                                    deviceProfile,
                                    deviceContext,
                                    userProfile);
                            beacon.setViewName(newName);

                            // Each cached event entry is added as a String key and a String value;
                            // other types fail the casts.
                            for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
                                beacon.addMeta((String) entry.getKey(),
                                        (String) entry.getValue());
                            }
                            LazyFactory.info("View changed with: `name` " + newName);
                            // The beacon is handed to the same agent whose fields supplied the
                            // device context above.
                            currentAgent.reporter.send(beacon);
                        }
                    }
                }
            }
        };
        // Both tasks are started from the static initializer, so they start the first time the
        // class is initialized, such as on the first read of INSTANCE.
        ViewFinder.launch(VoiceRecordState.INSTANCE,
                null,
                new AvoidStrictModeTask(),
                3);
        // The root check runs at start, off the main thread, and fills deviceProfile.rooted.
        ViewFinder.launch(VoiceRecordState.INSTANCE, null, new RootDetectionTask(), 3);
    }

    /**
     * Returns the delegate's current value, which is null until a name is first set.
     */
    public static final String getView() {
        WatchedProperty delegate = viewNameDelegate;
        KProperty property = delegates[0];
        Objects.requireNonNull(delegate);
        Intrinsics.checkNotNullParameter(property, "property");
        return (String) delegate.value;
    }

    /**
     * Captures the view name before checking services, so the session carries the name current at
     * the time of the call.
     */
    public static CaptureSession startCapture(String url) {
        String viewName = getView();
        if (services == null) {
            LazyFactory.warn("Tried to start capture before Evtetra agent initialized with: `url` "
                    + url);
        }
        StorageServiceProvider provider = services;
        // A null services yields null, so callers must handle a missing session.
        return provider != null ? new CaptureSession(url,
                viewName,
                (Context) provider.context,
                (AgentSettings) provider.tracker,
                (AgentConfig) provider.config) : null;
    }
}
