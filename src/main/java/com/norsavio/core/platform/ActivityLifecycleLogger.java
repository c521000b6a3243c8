/*
 * Application-wide activity lifecycle callbacks that write one log line per event, made of a fixed
 * prefix, the event name and the activity's simple class name. Pause and resume also forward to
 * the Adjust SDK's onPause and onResume, so the SDK sees each switch of the foreground activity.
 * Resume also records the activity as OpetApplication.currentActivity. Each callback first rejects
 * a null activity through Kotlin's parameter checks, and the save-state callback rejects a null
 * bundle too.
 */
package com.norsavio.core.platform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Paired with Adjust.onResume in onActivityResumed below, so every pause reported here has
        // a matching resume call.
        Adjust.onPause();
        Logger2.log("OpetActivityLifeCycle onActivityPaused " + activity.getClass().getSimpleName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Order on resume: the SDK is told first, then the activity is recorded, then the line is
        // logged.
        Adjust.onResume();
        OpetApplication.Companion companion = OpetApplication.Companion;
        // A static field, so the last resumed activity stays referenced after it pauses until the
        // next resume overwrites it.
        OpetApplication.currentActivity = activity;
        Logger2.log(android.support.v4.media.a_2.g("OpetActivityLifeCycle onActivityResumed ")
                .append(activity.getClass().getSimpleName()).toString());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
        Logger2.log("OpetActivityLifeCycle onActivitySaveInstanceState " + activity.getClass().getSimpleName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger2.log("OpetActivityLifeCycle onActivityCreated " + activity.getClass().getSimpleName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger2.log("OpetActivityLifeCycle onActivityDestroyed " + activity.getClass().getSimpleName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger2.log("OpetActivityLifeCycle onActivityStarted " + activity.getClass().getSimpleName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger2.log("OpetActivityLifeCycle onActivityStopped " + activity.getClass().getSimpleName());
    }
}
