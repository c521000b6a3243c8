package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.valranix.appconnect.sdk.AppConnectIdContainer;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingExtraAttributes;
import com.valranix.appconnect.sdk.snapshot.SnapshotData;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks the screens (activities, fragments and views) the user sees and reports their start and stop.
 */
public interface ScreenTrackerClient {
    Activity getContainerActivityFromView(View view);
    Fragment getContainerFragmentFromView(View view);
    String getLastVisibleViewClass();
    String getLastVisibleViewId();
    String getLastVisibleViewLabel();
    ScreenTrackingAttributes getScreenTrackingAttributes(Activity activity);
    ScreenTrackingAttributes getScreenTrackingAttributes(Fragment fragment);
    void onFragmentViewCreated(Fragment fragment, View fragmentView);
    void viewStarted(ScreenTrackingAttributes attributes);
    void viewStopped(ScreenTrackingAttributes attributes);
    void viewStarted(Activity activity, String viewLabel);
    void viewStarted(Activity activity, String viewLabel, ScreenTrackingExtraAttributes attributes);
    void viewStopped(Activity activity, String viewLabel);
    void viewStopped(Activity activity, String viewLabel, ScreenTrackingExtraAttributes attributes);
    void viewStarted(android.app.Fragment fragment, String viewLabel);
    void viewStarted(android.app.Fragment fragment, String viewLabel, ScreenTrackingExtraAttributes attributes);
    void viewStopped(android.app.Fragment fragment, String viewLabel);
    void viewStopped(android.app.Fragment fragment, String viewLabel, ScreenTrackingExtraAttributes attributes);
    void viewStarted(View view, String viewLabel);
    void viewStarted(View view, String viewLabel, ScreenTrackingExtraAttributes attributes);
    void viewStopped(View view, String viewLabel);
    void viewStopped(View view, String viewLabel, ScreenTrackingExtraAttributes attributes);
    void viewStarted(Fragment fragment, String viewLabel);
    void viewStarted(Fragment fragment, String viewLabel, ScreenTrackingExtraAttributes attributes);
    void viewStopped(Fragment fragment, String viewLabel);
    void viewStopped(Fragment fragment, String viewLabel, ScreenTrackingExtraAttributes attributes);
    Activity getCurrentActivity();
    String getLastVisibleViewIdBeforeBackground();
}
