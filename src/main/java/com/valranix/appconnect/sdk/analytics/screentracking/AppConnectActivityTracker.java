package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.AppConnectApplicationStateTracker;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageActivity;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageCustomActivity;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.notifications.NotificationTrampolineActivity;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Tracks the screens of activities.
 */
public interface AppConnectActivityTracker extends Application.ActivityLifecycleCallbacks {
    Activity getCurrentActivity();
    ScreenTrackingAttributes getScreenTrackingAttributes(Activity activity);
}
