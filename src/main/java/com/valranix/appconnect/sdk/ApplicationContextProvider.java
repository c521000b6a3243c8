/*
 * Process-wide access point to the Application. init stores a single instance and getInstance
 * returns it. The remaining methods derive the context, directories, preferences, rotation and
 * lifecycle registration from a weakly held Application.
 */
package com.valranix.appconnect.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Surface;
import android.view.WindowManager;

import com.valranix.appconnect.sdk.util.AppConnectResourceRepository;
import com.valranix.appconnect.sdk.util.ResourceRepository;

import java.io.File;
import java.lang.ref.WeakReference;

public final class ApplicationContextProvider
        implements AppConnectSharedPreferencesProvider, AppConnectActivityLifecycleSubscriber
{

    /**
     * A weak reference does not keep the Application alive. Its get() returns null once the
     * Application is collected, after which the methods that dereference getApplication() throw.
     */
    private final WeakReference<Application> applicationReference;

    private final AppConnectNotificationManager notificationManager;

    private static ApplicationContextProvider instance;

    public ApplicationContextProvider(Application application)
    {
        applicationReference = new WeakReference<>(application);
        // Must come after the assignment above, since getContext reads applicationReference.
        notificationManager = new NotificationChannelManager(getContext());
    }

    public static ApplicationContextProvider getInstance()
    {
        // Throws until init has run once.
        if (instance == null) {
            throw new IllegalStateException("Must call init() first");
        }

        return instance;
    }

    public static void init(Application application)
    {
        // Only the first call creates the instance; later calls, even with another Application,
        // are ignored.
        if (instance == null) {
            instance = new ApplicationContextProvider(application);
        }
    }

    public int getRotation()
    {
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            return -1;
        }

        final int displayRotation = windowManager.getDefaultDisplay().getRotation();

        // Maps the display rotation to 1..4, or -1 if unknown
        switch (displayRotation) {
            case Surface.ROTATION_0:
                return 1;
            case Surface.ROTATION_90:
                // For example, ROTATION_90 yields 2. A value outside the four constants yields -1,
                // the same result as a missing window manager.
                return 2;
            case Surface.ROTATION_180:
                return 3;
            case Surface.ROTATION_270:
                return 4;
            default:
                return -1;
        }
    }

    public Application getApplication()
    {
        return applicationReference.get();
    }

    public File getCacheDirectory()
    {
        return getApplication().getCacheDir();
    }

    public Context getContext()
    {
        return getApplication().getApplicationContext();
    }

    public AppConnectNotificationManager getNotificationManager()
    {
        return notificationManager;
    }

    public ResourceRepository getResourceRepository()
    {
        return AppConnectResourceRepository.getInstance();
    }

    public File getRootDataDirectory()
    {
        // Returns the directory that contains the app's files directory.
        return getContext()
                .getFilesDir()
                .getParentFile();
    }

    @Override
    public SharedPreferences getSharedPreferences(String name)
    {
        // MODE_PRIVATE keeps each named preferences file private to this app.
        return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void subscribeActivityLifecycle(final Application.ActivityLifecycleCallbacks callbacks)
    {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    @Override
    public void unsubscribeActivityLifecycle(final Application.ActivityLifecycleCallbacks callbacks)
    {
        getApplication().unregisterActivityLifecycleCallbacks(callbacks);
    }

}
