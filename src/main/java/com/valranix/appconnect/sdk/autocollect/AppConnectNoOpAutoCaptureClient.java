/*
 * Implements every AutoCaptureClient hook as doing nothing, so callers can invoke hooks without
 * checking whether capture is on. The void hooks return at once and never touch their arguments.
 * The three network hooks return null, which the interface documents as meaning the request or
 * connection is not followed.
 */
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
 * Auto capture when the SDK is disabled: nothing is collected, decorated or followed.
 */
public final class AppConnectNoOpAutoCaptureClient implements AutoCaptureClient {

    /**
     * The proxy is ignored, so no click event reaches any core.
     */
    @Override
    public void collectButtonClickEvent(final ViewProxy view) {
    }

    @Override
    public void collectOnCheckedChangeEvents(final ViewProxy compoundButton, final boolean isChecked) {
    }

    @Override
    public void collectOnCheckedChangeEvents(final ViewProxy radioGroup, final int checkedId) {
    }

    /**
     * No view tree is scanned, so no text field receives a watcher.
     */
    @Override
    public void decorateCreateView(final ViewProxy view) {
    }

    @Override
    public void decorateFragmentOnViewCreated(final Fragment fragment, final View view) {
    }

    @Override
    public void decorateReceiveCommand(final ReactViewManager viewManager, final ReactViewGroup view, final String commandId, final ReadableArray args) {
    }

    /**
     * No gesture detector is created, so touches produce no events.
     */
    @Override
    public void decorateDispatchTouchEvents(final Activity activity, final MotionEvent motionEvent) {
    }

    @Override
    public void decorateFindViewById(final ViewProxy parent, final int id) {
    }

    @Override
    public void decorateFindViewWithTag(final ViewProxy parent, final Object tag) {
    }

    @Override
    public void decorateGetTag(final ViewProxy view) {
    }

    /**
     * Null tells the caller that this Apache request is not followed.
     */
    @Override
    public ApmEventResolver instrumentApacheExecute(final DefaultHttpClient httpClient, final HttpUriRequest request) {
        return null;
    }

    /**
     * Neither the call nor the callback is touched here.
     */
    @Override
    public void instrumentOkHttpEnqueue(final Call call, final ListenableOkHttpCallback callback) {
    }

    @Override
    public ApmEventResolver instrumentOkHttpExecute(final Call call) {
        // Null tells the caller that this OkHttp call is not followed.
        return null;
    }

    @Override
    public InstrumentedApmListener instrumentUrlConnections(final URL url) {
        // Null tells the caller that no listener follows connections to this URL.
        return null;
    }
}
