/*
 * Process-wide singleton that keeps a list of location listeners and a location extension chosen
 * through ServiceLoader. subscribe adds a listener and, unless updates are already starting or
 * started, launches a thread running LocationUpdateRequestTask. After a delay that task requests
 * updates and moves the state to STARTED. unsubscribe removes updates and sets STOPPED once the
 * list is empty. dispatchLocation fans decoded locations out to the listeners, and the geofence
 * add, remove and parse calls pass straight through to the extension. Subscribers and state are
 * guarded by one static lock, which the task and exception handler reach through static accessors.
 */
package com.valranix.appconnect.sdk.location;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import androidx.annotation.IntDef;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.norsavio.R;
import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.mobileservices.protocol.MobileServiceProtocol;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.AppConnectResourceRepository;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Singleton class to manage subscribers to location changes.
 *
 * This class prevents unnecessary location update requests if there are active subscriptions.
 */
final class LocationSubscriptionManager {

    /**
     * The states of a live updates currently being scheduled or running.
     */
    @IntDef({
            State.STOPPED,
            State.STARTING,
            State.STARTED
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface State {
        // The values start at 1, so the int field's default 0 matches none of them. subscribe
        // treats 0 like STOPPED, because it skips starting only when the state is STARTING or
        // STARTED.
        int STOPPED = 1;
        int STARTING = 2;
        int STARTED = 3;
    }

    /**
     * Static lock guarding subscribers and state. LocationUpdateRequestTask and
     * LocationUncaughtExceptionHandler take it through getLock, so the state changes they make
     * inside it are ordered with subscribe and unsubscribe.
     */
    private final static Object lock = new Object();
    private static LocationSubscriptionManager instance;

    /**
     * Loaded once when the singleton is built, which needs ApplicationContextProvider to already
     * hold a context. It is declared before locationRequest because field initializers run in
     * order and createLocationRequest reads this field; swapping the two would leave it null
     * there.
     */
    private final LocationExtension locationExtension = loadLocationExtension(
            ApplicationContextProvider.getInstance(),
            new ConnectLog("AppConnectLocationApiServices")
    );
    private final ArrayList<LocationChangeListener> subscribers = new ArrayList<>();
    private final AppConnectLocationRequest locationRequest = createLocationRequest();
    /**
     * getPendingIntent creates it on first use and then reuses it, so removeLocationUpdates
     * receives the same object that requestLocationUpdates used.
     */
    private PendingIntent pendingIntent;
    @State
    private int state;

    private LocationSubscriptionManager() {
    }

    /**
     * Synchronized on the class rather than on lock, so creating the singleton does not contend
     * with subscription changes.
     */
    public static synchronized LocationSubscriptionManager getInstance() {
        if (instance == null) {
            instance = new LocationSubscriptionManager();
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public void subscribe(LocationChangeListener locationChangeListener,
                          Logger logger) {
        synchronized (lock) {
            // contains detects duplicates by equals; a repeated subscription is logged and ignored
            // without touching the state.
            if (subscribers.contains(locationChangeListener)) {
                logger.error("You already have a subscription with this subscriber !");
                return;
            }
            subscribers.add(locationChangeListener);
        }
        synchronized (lock) {
            // The check and the switch to STARTING happen in one locked block, so concurrent
            // subscribers start at most one request thread. The thread sleeps before it takes the
            // lock, so it sees STARTING unless an unsubscribe or a failure changed it in the
            // meantime.
            if (state != State.STARTING && state != State.STARTED) {
                final Thread locationUpdatesRequestThread =
                        new Thread(
                                new LocationUpdateRequestTask(
                                        this,
                                        logger
                                )
                        );
                // This handler resets the state to STOPPED on any unexpected exception in the
                // request thread, so a later subscribe can try again.
                locationUpdatesRequestThread.setUncaughtExceptionHandler(
                        new LocationUncaughtExceptionHandler(
                                this,
                                logger
                        )
                );
                locationUpdatesRequestThread.start();
                state = State.STARTING;
            }
        }
        logger.debug("Subscribed " + "to location changes.");
    }

    public void unsubscribe(LocationChangeListener locationChangeListener,
                            Logger logger) {

        synchronized (lock) {
            subscribers.remove(locationChangeListener);

            // Only the last removal stops updates. Removing a listener that was never subscribed
            // also reaches this when the list is already empty.
            if (subscribers.isEmpty()) {
                logger.debug("No Subscriber found, stopping location updates...");
                locationExtension.removeLocationUpdates(getPendingIntent(this));
                // Setting STOPPED also cancels a pending LocationUpdateRequestTask, which checks
                // for STARTING after its delay and gives up otherwise.
                state = State.STOPPED;
            }
        }

        logger.debug("Unsubscribed from location changes.");
    }

    public void addGeofences(final List<AppConnectGeofence> geofenceTransition,
                             final PendingIntent pendingIntent,
                             final Callback<Void> geofenceAddedCallback,
                             final Callback<Exception> addGeofenceFailedCallback) {

        locationExtension.addGeofences(
                geofenceTransition,
                pendingIntent,
                geofenceAddedCallback,
                addGeofenceFailedCallback
        );
    }

    public void removeGeofences(final PendingIntent pendingIntent,
                                final Callback<Void> geofenceRemovedCallback,
                                final Callback<Exception> removeGeofenceFailedCallback) {
        locationExtension.removeGeofences(
                pendingIntent,
                geofenceRemovedCallback,
                removeGeofenceFailedCallback
        );
    }

    /**
     * Tries to load a location extension implementation via service provider. If it couldn't load
     * any implementation a {@link UnavailableLocationExtension} is returned.
     *
     * @param appContextProvider Context provider to pass app context to extension implementations.
     * @param logger             Logger to pass logger instance to extension implementations.
     * @return {@link LocationExtension} implementation instance.
     */
    private static LocationExtension loadLocationExtension(final ApplicationContextProvider appContextProvider,
                                                           final ConnectLog logger) {
        // The first ServiceLoader provider that reports its mobile services available on this
        // context supplies the extension. Providers are tried in the order ServiceLoader yields
        // them, and if none qualifies, the unavailable fallback is used.
        final Context context = appContextProvider.getContext();
        final ServiceLoader<MobileServiceProtocol> extensions =
                ServiceLoader.load(MobileServiceProtocol.class);

        MobileServiceProtocol extension = null;

        if (extensions.iterator().hasNext()) {
            for (MobileServiceProtocol mobileServiceProtocol : extensions) {
                if (mobileServiceProtocol.isMobileServicesAvailable(context)) {
                    extension = mobileServiceProtocol;
                    break;
                }
            }

            if (extension != null) {
                return extension.getLocationExtension(context, logger);
            }
        }

        return new UnavailableLocationExtension(logger);
    }

    public void dispatchLocation(final Intent dispatchIntent) {
        // The extension decodes the broadcast; when the location is null, nothing is dispatched.
        final Location location = locationExtension.onLocationChangeBroadcastReceived(dispatchIntent);
        if (location != null) {
            // Listeners are copied under the lock and called outside it. A listener can therefore
            // subscribe or unsubscribe from its callback without a concurrent modification, and
            // the lock is not held while it runs.
            final List<LocationChangeListener> snapshot;
            synchronized (lock) {
                snapshot = new ArrayList<>(subscribers);
            }
            for (LocationChangeListener listener : snapshot) {
                listener.onLocationChanged(location);
            }
        }
    }

    public AppConnectGeofenceTransition parseGeofenceTransition(final Intent intent) {
        return locationExtension.onGeofenceTransitionBroadcastReceived(intent);
    }

    private AppConnectLocationRequest createLocationRequest() {
        final int locationUpdateInterval = AppConnectResourceRepository
                .getInstance().getInteger(R.integer.appConnect_location_request_interval);
        final int locationUpdateFastestInterval = AppConnectResourceRepository
                .getInstance().getInteger(R.integer.appConnect_location_request_fastest_interval);
        final int locationUpdateMinDisplacement = AppConnectResourceRepository.getInstance()
                .getInteger(R.integer.appConnect_location_request_min_displacement_meter);
        // Interval, fastest interval and minimum displacement come from integer resources, while
        // the loaded extension picks the priority. The constructor takes priority third, before
        // the displacement.
        final int priority = this.locationExtension.getLocationUpdatePriority();
        return new AppConnectLocationRequest(
                locationUpdateInterval,
                locationUpdateFastestInterval,
                priority,
                locationUpdateMinDisplacement);
    }

    /**
     * Not synchronized itself; both shown callers invoke it while holding lock.
     */
    public static PendingIntent getPendingIntent(LocationSubscriptionManager manager) {
        if (manager.pendingIntent == null) {
            manager.pendingIntent = AppConnectLocationChangeBroadcastReceiver.newIntent();
        }
        return manager.pendingIntent;
    }

    public static LocationExtension getLocationExtension(LocationSubscriptionManager manager) {
        return manager.locationExtension;
    }

    public static AppConnectLocationRequest getLocationRequest(LocationSubscriptionManager manager) {
        return manager.locationRequest;
    }

    public static Object getLock() {
        return lock;
    }

    @State
    public static int getState(LocationSubscriptionManager manager) {
        return manager.state;
    }

    public static void setState(LocationSubscriptionManager manager, @State int state) {
        manager.state = state;
    }
}
