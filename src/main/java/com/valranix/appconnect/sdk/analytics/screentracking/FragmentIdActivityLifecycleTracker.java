/*
 * Activity lifecycle listener that, for each FragmentActivity created, registers a
 * FragmentViewIdLifecycleCallback on its support fragment manager. Fragments in that activity then
 * get ids from one shared ViewIdStorage. The callback is unregistered when the activity is
 * destroyed, and between the two events it is kept per activity in a weak map. Other lifecycle
 * events are ignored.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.WeakHashMap;

public class FragmentIdActivityLifecycleTracker
        implements Application.ActivityLifecycleCallbacks {

    private final ViewIdStorage<Fragment> fragmentViewIdTracker;

    /**
     * Created lazily on the first onActivityCreated. Weak keys let an entry go once its activity
     * is no longer strongly reachable, since onActivityDestroyed does not remove it.
     */
    private WeakHashMap<Activity, FragmentManager.FragmentLifecycleCallbacks> fragmentCallbacks =
            null;

    public FragmentIdActivityLifecycleTracker(
            ViewIdStorage<Fragment> fragmentViewIdTracker) {
        this.fragmentViewIdTracker = fragmentViewIdTracker;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        if (fragmentCallbacks == null) {
            fragmentCallbacks = new WeakHashMap<>();
        }

        // Plain activities have no support fragment manager, so they get no callback.
        if (activity instanceof FragmentActivity) {
            FragmentViewIdLifecycleCallback callback = new FragmentViewIdLifecycleCallback(fragmentViewIdTracker);
            fragmentCallbacks.put(activity, callback);

            // registers the callback recursively for child fragment managers as well
            ((FragmentActivity) activity)
                    .getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(callback, true);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        //                not used
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        //  not used
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        //  not used
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        //  not used
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {
        //  not used
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            // Null only if onActivityCreated has not yet run on this tracker.
            if (fragmentCallbacks != null) {
                // The callback registered for this activity in onActivityCreated is looked up so
                // that the same instance is removed.
                FragmentManager.FragmentLifecycleCallbacks callback = fragmentCallbacks.get(
                        activity);

                ((FragmentActivity) activity)
                        .getSupportFragmentManager()
                        .unregisterFragmentLifecycleCallbacks(callback);
            }
        }
    }
}
