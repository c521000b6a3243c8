package com.valranix.appconnect.sdk.autocollect;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;
import com.valranix.appconnect.sdk.apm.instrument.okhttp.ListenableOkHttpCallback;
import com.valranix.appconnect.sdk.apm.instrument.urlconnection.InstrumentedApmListener;
import com.valranix.appconnect.sdk.autocollect.component.ViewProxy;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.views.view.ReactViewGroup;
import com.facebook.react.views.view.ReactViewManager;

import java.net.URL;

import okhttp3.Call;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Receives the hooks of {@link com.valranix.appconnect.sdk.AppConnectInternal}: UI interactions
 * (clicks, checks, touches, views created and looked up) and network calls of the app.
 */
public interface AutoCaptureClient {

    void collectButtonClickEvent(ViewProxy view);

    void collectOnCheckedChangeEvents(ViewProxy compoundButton, boolean isChecked);

    void collectOnCheckedChangeEvents(ViewProxy radioGroup, int checkedId);

    void decorateCreateView(ViewProxy view);

    void decorateFragmentOnViewCreated(Fragment fragment, View view);

    void decorateReceiveCommand(ReactViewManager viewManager, ReactViewGroup view, String commandId,
                                ReadableArray args);

    void decorateDispatchTouchEvents(Activity activity, MotionEvent motionEvent);

    void decorateFindViewById(ViewProxy parent, int id);

    void decorateFindViewWithTag(ViewProxy parent, Object tag);

    void decorateGetTag(ViewProxy view);

    /** Null when the request is not followed. */
    ApmEventResolver instrumentApacheExecute(DefaultHttpClient httpClient, HttpUriRequest request);

    void instrumentOkHttpEnqueue(Call call, ListenableOkHttpCallback callback);

    /** Null when the call is not followed. */
    ApmEventResolver instrumentOkHttpExecute(Call call);

    /** Null when the connection is not followed. */
    InstrumentedApmListener instrumentUrlConnections(URL url);
}
