package com.valranix.appconnect.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.util.Callback;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import sdkbackend.SdkBackend;

/**
 * Starts the SDK in a test the way the app starts it (AppConnect.create on the application, with
 * the manifest's SDK key), against the server stand-in, and waits for its background work.
 */
final class SdkTestRun {

    /** The SDK key in the app manifest. */
    static final String SDK_KEY = "norsavio-appconnect-key";

    final SdkBackend backend = new SdkBackend();

    final Application application = RuntimeEnvironment.getApplication();

    AppConnect appConnect;

    /**
     * Starts the server stand-in, then the SDK on a connected, validated network. The SDK that the
     * application started in onCreate, before the stand-in was there, is forgotten first.
     */
    AppConnect start() throws Exception {
        forgetSdk();
        backend.start();
        final ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        final NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // On a device the manifest's startup provider initializes WorkManager in the app's main
        // process; here the test does.
        ShadowApplication.setProcessName(application.getPackageName());
        WorkManager.initialize(application,
                new Configuration.Builder().setDefaultProcessName(application.getPackageName()).build());
        appConnect = AppConnect.create(application);
        await("device id", () -> deviceId() != null);
        return appConnect;
    }

    /**
     * Stops the server and forgets the SDK's process-wide state, as a new process would: the next
     * test's application starts its own SDK and WorkManager.
     */
    void stop() throws Exception {
        // Work the test started (a notification still being built) finishes first.
        settle();
        backend.stop();
        forgetSdk();
    }

    private static void forgetSdk() throws Exception {
        forget("com.valranix.appconnect.sdk.AppConnectHolder", "instances");
        forget("com.valranix.appconnect.sdk.ApplicationContextProvider", "instance");
        forget("com.valranix.appconnect.sdk.AppConnectInternal", "autoCaptureClients");
        forget("com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider", "packageManager");
        forget("com.valranix.appconnect.sdk.util.AppConnectResourceRepository", "instance");
        forget("com.valranix.appconnect.sdk.location.LocationSubscriptionManager", "instance");
        forget("com.valranix.appconnect.sdk.network.AppConnectServiceProvider", "instances");
        forget("com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider", "jobSchedulers");
        forget("com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker", "trackers");
        forget("com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider", "controllers");
        final Field eventTracker = Class.forName("com.valranix.appconnect.sdk.iamessaging.InAppMessageEventTracker")
                .getDeclaredField("subscriptionManager");
        eventTracker.setAccessible(true);
        forget(eventTracker.get(null), "subscriptions");
        forget("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        forget("androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
    }

    private static void forget(final String className, final String fieldName) throws Exception {
        final Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        clear(field, null);
    }

    private static void forget(final Object owner, final String fieldName) throws Exception {
        final Field field = owner.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        clear(field, owner);
    }

    private static void clear(final Field field, final Object owner) throws Exception {
        final Object value = field.get(owner);
        if (value instanceof Map) {
            ((Map<?, ?>) value).clear();
        } else if (value instanceof Collection) {
            ((Collection<?>) value).clear();
        } else {
            field.set(owner, null);
        }
    }

    String deviceId() {
        return appConnect.getCoreClient().getDeviceManager().getDevice().getDeviceId();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for at most 20 s. */
    static void await(final String what, final BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets the SDK's pending work run: the main looper for two seconds of its time, in steps. */
    static void settle() {
        for (int step = 0; step < 20; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The result a callback of the SDK's database gets, waited for. */
    static <T> T result(final java.util.function.Consumer<Callback<T>> query) throws InterruptedException {
        final List<T> results = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        query.accept(value -> {
            results.add(value);
            done.countDown();
        });
        if (!done.await(10, TimeUnit.SECONDS)) {
            fail("The SDK's database did not answer");
        }
        return results.get(0);
    }

    /** The names of the events stored and not yet dispatched. */
    List<String> storedEventNames() throws InterruptedException {
        final List<Event> stored = result(callback ->
                appConnect.getAppConnectDatabase().getEventDB().getTopRecords(callback, 1000));
        final List<String> names = new ArrayList<>();
        for (Event event : stored) {
            names.add(event.getEventName());
        }
        return names;
    }
}
