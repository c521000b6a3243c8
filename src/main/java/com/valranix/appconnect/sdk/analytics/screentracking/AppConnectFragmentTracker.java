package com.valranix.appconnect.sdk.analytics.screentracking;

import android.view.View;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import java.util.HashMap;

/**
 * Tracks the screens of fragments.
 */
public interface AppConnectFragmentTracker {
    void onViewCreated(Fragment fragment, View view);
    void onRecordFragmentViewLabel(Fragment fragment, String customLabel);
    ScreenTrackingAttributes getScreenTrackingAttributes(Fragment fragment);
}
