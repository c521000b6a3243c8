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
 * The screen tracker while the SDK is disabled remotely: tracks nothing and knows nothing.
 */
public final class AppConnectNoOpScreenTrackerClient implements ScreenTrackerClient {
    @Override
    public Activity getContainerActivityFromView(View view) {
        return null;
    }

    @Override
    public Fragment getContainerFragmentFromView(View view) {
        return null;
    }

    @Override
    public String getLastVisibleViewClass() {
        return null;
    }

    @Override
    public String getLastVisibleViewId() {
        return null;
    }

    @Override
    public String getLastVisibleViewLabel() {
        return null;
    }

    @Override
    public ScreenTrackingAttributes getScreenTrackingAttributes(Activity activity) {
        return null;
    }

    @Override
    public ScreenTrackingAttributes getScreenTrackingAttributes(Fragment fragment) {
        return null;
    }

    @Override
    public void onFragmentViewCreated(Fragment fragment, View fragmentView) {
    }

    @Override
    public void viewStarted(ScreenTrackingAttributes attributes) {
    }

    @Override
    public void viewStopped(ScreenTrackingAttributes attributes) {
    }

    @Override
    public void viewStarted(Activity activity, String viewLabel) {
    }

    @Override
    public void viewStarted(Activity activity, String viewLabel, ScreenTrackingExtraAttributes attributes) {
    }

    @Override
    public void viewStopped(Activity activity, String viewLabel) {
    }

    @Override
    public void viewStopped(Activity activity, String viewLabel, ScreenTrackingExtraAttributes attributes) {
    }

    @Override
    public void viewStarted(android.app.Fragment fragment, String viewLabel) {
    }

    @Override
    public void viewStarted(android.app.Fragment fragment, String viewLabel, ScreenTrackingExtraAttributes attributes) {
    }

    @Override
    public void viewStopped(android.app.Fragment fragment, String viewLabel) {
    }

    @Override
    public void viewStopped(android.app.Fragment fragment, String viewLabel, ScreenTrackingExtraAttributes attributes) {
    }

    @Override
    public void viewStarted(View view, String viewLabel) {
    }

    @Override
    public void viewStarted(View view, String viewLabel, ScreenTrackingExtraAttributes attributes) {
    }

    @Override
    public void viewStopped(View view, String viewLabel) {
    }

    @Override
    public void viewStopped(View view, String viewLabel, ScreenTrackingExtraAttributes attributes) {
    }

    @Override
    public void viewStarted(Fragment fragment, String viewLabel) {
    }

    @Override
    public void viewStarted(Fragment fragment, String viewLabel, ScreenTrackingExtraAttributes attributes) {
    }

    @Override
    public void viewStopped(Fragment fragment, String viewLabel) {
    }

    @Override
    public void viewStopped(Fragment fragment, String viewLabel, ScreenTrackingExtraAttributes attributes) {
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public String getLastVisibleViewIdBeforeBackground() {
        return null;
    }
}
