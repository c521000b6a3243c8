package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.snapshot.SnapshotData;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.lang.ref.WeakReference;

/**
 * Screen tracking view for Activity instances.
 */
final class ActivityScreenView extends ScreenViewTimer {
    private final boolean trackingEnabled;
    private final AppConnectCore core;
    private WeakReference<Activity> activityRef;
    /**
     * This id must equal the activity's hash code, because ScreenActivityTracker looks views up by
     * the activity's hashCode.
     */
    private int activityId;

    public ActivityScreenView(@NonNull final AppConnectCore core,
                              @NonNull final Activity activity,
                              @NonNull final ScreenTrackingAttributes attributes,
                              @NonNull final ScreenEventRecorder recorder,
                              @NonNull final CurrentTimeProvider timeProvider,
                              @NonNull final Logger logger,
                              final boolean trackingEnabled) {
        super(attributes, recorder, timeProvider, logger);
        this.core = core;
        this.activityRef = new WeakReference<>(activity);
        this.activityId = activity.hashCode();
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public final void start() {
        // Timing runs even when tracking is disabled, so duration and running state stay accurate.
        // This call must come first because reportViewStart reads the enter time it sets.
        super.start();

        if (!trackingEnabled) {
            return;
        }

        reportViewStart();

        final Activity activity = activityRef.get();
        if (activity != null) {
            // The snapshot is created only if the activity has not been collected. A null snapshot
            // is not passed on to subscribers.
            final SnapshotData data = SnapshotData.newInstance(
                    activity,
                    getViewId());
            if (data != null) {
                core.notifySnapshotDataSubscribers(data);
            }
        }
    }

    @Override
    public final void stop() {
        // super.stop must run first so the reported exit time and duration include the segment
        // just ended.
        super.stop();

        if (!trackingEnabled) {
            return;
        }

        reportViewStop();
    }

    /**
     * Sets a new activity reference to this object. This is called when the activity is
     * re-created from a saved instance state.
     *
     * @param newRef new activity reference
     */
    public final void setActivity(@NonNull final Activity newRef) {
        activityRef = new WeakReference<>(newRef);
        // The id is updated to the new instance's hash code so later lifecycle lookups for the new
        // activity find this view.
        this.activityId = newRef.hashCode();
    }

    /**
     * @return the activity reference which is being tracked by view.
     */
    @Nullable
    public final Activity getActivity() {
        return activityRef.get();
    }

    /**
     * @return the id of the activity which is maintained by the view.
     */
    public final int getId() {
        return activityId;
    }
}
