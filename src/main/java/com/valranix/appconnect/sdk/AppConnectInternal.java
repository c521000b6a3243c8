/*
 * Static entry points that stand in for Android view, Fragment, React Native view manager and HTTP
 * client calls, so each registered AutoCaptureClient can observe or decorate them. Clients sit in
 * one shared list filled by registerAutoCaptureClient. Most view hooks wrap the view in a
 * ViewProxy, pass it to each client, then perform the original call and return its result. The
 * HTTP hooks instead ask each client for a resolver or listener and drop nulls. They then either
 * report start and finish around the real request or hand the listeners to an instrumented
 * connection wrapper.
 */
package com.valranix.appconnect.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;
import com.valranix.appconnect.sdk.apm.instrument.apache.ApacheEventResolverAdapter;
import com.valranix.appconnect.sdk.apm.instrument.okhttp.ListenableOkHttpCallback;
import com.valranix.appconnect.sdk.apm.instrument.okhttp.OkHttpApmEventResolverAdapter;
import com.valranix.appconnect.sdk.apm.instrument.urlconnection.InstrumentedApmListener;
import com.valranix.appconnect.sdk.apm.instrument.urlconnection.InstrumentedHttpURLConnection;
import com.valranix.appconnect.sdk.apm.instrument.urlconnection.InstrumentedHttpsURLConnection;
import com.valranix.appconnect.sdk.autocollect.AutoCaptureClient;
import com.valranix.appconnect.sdk.autocollect.component.ViewProxy;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.touch.JSResponderHandler;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.StateWrapper;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.view.ReactViewGroup;
import com.facebook.react.views.view.ReactViewManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * @hide
 */
public final class AppConnectInternal {
    /**
     * Copy-on-write, so each loop below walks a snapshot. A client registered while a hook is
     * running is seen only by later hooks, and the iteration never throws
     * ConcurrentModificationException.
     */
    private static final CopyOnWriteArrayList autoCaptureClients = new CopyOnWriteArrayList();

    /**
     * Private constructor; the class is used only through its static members.
     */
    private AppConnectInternal() {
    }

    /**
     * Duplicates are not filtered, so a client registered twice receives every callback twice.
     */
    public static void registerAutoCaptureClient(AutoCaptureClient client) {
        autoCaptureClients.add(client);
    }

    /**
     * @hide
     */
    public static CloseableHttpResponse apacheExecute(DefaultHttpClient httpClient, HttpUriRequest request) throws IOException {
        Objects.requireNonNull(httpClient);
        Objects.requireNonNull(request);
        CopyOnWriteArrayList autoCaptureClients2 = autoCaptureClients;
        // Sized to the client count, since each client adds at most one resolver. Clients
        // returning null are left out, so the list can be shorter or empty, and an empty list
        // means the request runs with no resolver calls.
        ArrayList arrayList = new ArrayList(autoCaptureClients2.size());
        Iterator it = autoCaptureClients2.iterator();
        while (it.hasNext()) {
            ApmEventResolver instrumentApacheExecute = ((AutoCaptureClient) it.next()).instrumentApacheExecute(httpClient, request);
            if (instrumentApacheExecute != null) {
                arrayList.add(instrumentApacheExecute);
            }
        }
        // Every resolver gets onRequestStarted before execute, then onRequestFinished with an
        // adapter over the request and response. The catch takes any Exception, so a runtime
        // exception from a resolver callback inside this block also lands there, and the resolvers
        // then receive a finish with a null response.
        try {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                ((ApmEventResolver) it2.next()).onRequestStarted();
            }
            CloseableHttpResponse execute = httpClient.execute(request);
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                ((ApmEventResolver) it3.next()).onRequestFinished(new ApacheEventResolverAdapter(request, execute), null);
            }
            return execute;
        } catch (Exception e) {
            Iterator it4 = arrayList.iterator();
            while (it4.hasNext()) {
                ((ApmEventResolver) it4.next()).onRequestFinished(new ApacheEventResolverAdapter(request, null), e);
            }
            // Rethrows the same exception after the resolvers have been told, so callers see the
            // failure as they would from a direct execute.
            throw e;
        }
    }

    /**
     * @hide
     */
    public static void collectButtonClickEvent(View view) {
        // A null view returns at once without reaching any client; the other collect hooks and
        // dispatchTouchEvent treat null input the same way.
        if (view == null) {
            return;
        }

        Iterator it = autoCaptureClients.iterator();

        // A fresh ViewProxy is made for each client here, unlike findViewById, findViewWithTag and
        // getTag, which share one proxy across all clients.
        while (it.hasNext()) {
            ((AutoCaptureClient) it.next()).collectButtonClickEvent(new ViewProxy(view));
        }
    }

    /**
     * @hide
     */
    public static void collectOnCheckedChangeEvents(CompoundButton compoundButton, boolean withCheckedState) {
        if (compoundButton == null) {
            return;
        }

        Iterator it = autoCaptureClients.iterator();

        while (it.hasNext()) {
            ((AutoCaptureClient) it.next()).collectOnCheckedChangeEvents(new ViewProxy(compoundButton), withCheckedState);
        }
    }

    /**
     * @hide
     */
    public static void collectOnCheckedChangeEvents(RadioGroup radioGroup, int checkedId) {
        // Same flow as the CompoundButton overload, but forwards the checked id instead of a
        // boolean.
        if (radioGroup == null) {
            return;
        }

        Iterator it = autoCaptureClients.iterator();

        while (it.hasNext()) {
            ((AutoCaptureClient) it.next()).collectOnCheckedChangeEvents(new ViewProxy(radioGroup), checkedId);
        }
    }

    /**
     * @hide
     */
    public static View decorateCreateView(
            ViewManager viewManager,
            ThemedReactContext context,
            ReactStylesDiffMap initialProps,
            StateWrapper reactStateMap,
            JSResponderHandler reactResponderHandler
    ) {

        Objects.requireNonNull(viewManager);
        // The view is created first, and the clients decorate the finished view. The method
        // returns this same reference, not anything read back from the proxies.
        View reactViewGroup = viewManager.createView(
                context,
                initialProps,
                reactStateMap,
                reactResponderHandler);
        Iterator it = autoCaptureClients.iterator();

        while (it.hasNext()) {
            ((AutoCaptureClient) it.next()).decorateCreateView(new ViewProxy(reactViewGroup));
        }

        return reactViewGroup;
    }

    /**
     * @hide
     */
    public static void decorateFragmentOnViewCreated(
            Fragment fragment,
            View view,
            Bundle savedInstanceState
    ) {
        Objects.requireNonNull(fragment);
        Objects.requireNonNull(view);
        Iterator it = autoCaptureClients.iterator();

        // The clients run before the fragment's own onViewCreated, so their work on the view is
        // done by the time the fragment's code executes.
        while (it.hasNext()) {
            ((AutoCaptureClient) it.next()).decorateFragmentOnViewCreated(fragment, view);
        }

        fragment.onViewCreated(view, savedInstanceState);
    }

    /**
     * @hide
     */
    public static void decorateReceiveCommand(
            ReactViewManager viewManager,
            ReactViewGroup reactContext,
            String commandId,
            ReadableArray reactArgs
    ) {

        Objects.requireNonNull(viewManager);

        Iterator it = autoCaptureClients.iterator();

        // The clients are notified before receiveCommand, so they see each command ahead of the
        // view manager's handling of it.
        while (it.hasNext()) {
            ((AutoCaptureClient) it.next()).decorateReceiveCommand(viewManager, reactContext, commandId, reactArgs);
        }

        viewManager.receiveCommand(reactContext, commandId, reactArgs);
    }

    /**
     * @hide
     */
    public static void dispatchTouchEvent(Activity activity, MotionEvent motionEvent) {
        // Only forwards the event to the clients; this method does not pass it on to the activity.
        if (activity != null && motionEvent != null) {
            Iterator it = autoCaptureClients.iterator();

            while (it.hasNext()) {
                ((AutoCaptureClient) it.next()).decorateDispatchTouchEvents(activity, motionEvent);
            }
        }
    }

    /**
     * @hide
     */
    public static View findViewById(
            View parentView,
            int id
    ) {

        Objects.requireNonNull(parentView);

        // One proxy is shared by all clients. The lookup then runs on viewProxy.getView(), so the
        // view the proxy holds after the clients have run is the one searched.
        ViewProxy viewProxy = new ViewProxy(parentView);

        Iterator it = autoCaptureClients.iterator();

        while (it.hasNext()) {
            ((AutoCaptureClient) it.next()).decorateFindViewById(viewProxy, id);
        }

        return viewProxy.getView().findViewById(id);
    }

    /**
     * @hide
     */
    public static View findViewWithTag(
            View parentView,
            Object tag
    ) {

        Objects.requireNonNull(parentView);

        // Same flow as findViewById, keyed by tag instead of id.
        ViewProxy viewProxy = new ViewProxy(parentView);

        Iterator it = autoCaptureClients.iterator();

        while (it.hasNext()) {
            ((AutoCaptureClient) it.next()).decorateFindViewWithTag(viewProxy, tag);
        }

        return viewProxy.getView().findViewWithTag(tag);
    }

    /**
     * @hide
     */
    public static Object getTag(View view) {
        Objects.requireNonNull(view);

        ViewProxy viewProxy = new ViewProxy(view);

        Iterator it = autoCaptureClients.iterator();

        while (it.hasNext()) {
            ((AutoCaptureClient) it.next()).decorateGetTag(viewProxy);
        }

        // Returns the proxy's tag rather than calling view.getTag(), so the result reflects the
        // proxy after every client's decorateGetTag.
        return viewProxy.getTag();
    }

    /**
     * @hide
     */
    public static void okHttpEnqueue(Call httpCall, Callback responseCallback) {
        Objects.requireNonNull(httpCall);
        // The wrapper starts with an empty list. Every client receives it before it is passed to
        // httpCall.enqueue.
        ListenableOkHttpCallback listenableOkHttpCallback = new ListenableOkHttpCallback(
                responseCallback,
                new ArrayList()
        );

        Iterator it = autoCaptureClients.iterator();

        while (it.hasNext()) {
            ((AutoCaptureClient)it.next()).instrumentOkHttpEnqueue(httpCall, listenableOkHttpCallback);
        }

        // OkHttp receives the wrapper, not the caller's callback, so the original callback is
        // reached only through ListenableOkHttpCallback.
        httpCall.enqueue(listenableOkHttpCallback);
    }

    /**
     * @hide
     */
    public static Response okHttpExecute(Call httpCall) throws IOException {
        Objects.requireNonNull(httpCall);

        CopyOnWriteArrayList autoCaptureClients2 = autoCaptureClients;
        // As in apacheExecute, clients that return a null resolver are left out of the list.
        ArrayList arrayList = new ArrayList<ApmEventResolver>(autoCaptureClients2.size());

        Iterator it = autoCaptureClients2.iterator();

        while (it.hasNext()) {
            ApmEventResolver resolver = ((AutoCaptureClient)it.next()).instrumentOkHttpExecute(httpCall);

            if (resolver != null) {
                arrayList.add(resolver);
            }
        }

        // Start is signalled before httpCall.execute(). Finish receives that result, or a null result
        // with the IOException, which is then rethrown.
        try {
            it = arrayList.iterator();
            while (it.hasNext()) {
                ((ApmEventResolver)it.next()).onRequestStarted();
            }

            Response response = httpCall.execute();

            it = arrayList.iterator();
            while (it.hasNext()) {
                ((ApmEventResolver)it.next()).onRequestFinished(new OkHttpApmEventResolverAdapter(httpCall, response), null);
            }

            return response;
        }
        catch (IOException ioException) {
            // Only IOException is caught. Unlike apacheExecute, a runtime exception from execute
            // or from a resolver propagates without any onRequestFinished call.
            it = arrayList.iterator();

            while (it.hasNext()) {
                ((ApmEventResolver)it.next()).onRequestFinished(
                        new OkHttpApmEventResolverAdapter(
                                httpCall,
                                null
                        ),
                        ioException
                );
            }

            throw ioException;
        }
    }

    /**
     * @hide
     */
    public static URLConnection openConnection(URL url) throws IOException {
        Objects.requireNonNull(url);
        CopyOnWriteArrayList autoCaptureClients2 = autoCaptureClients;

        ArrayList arrayList = new ArrayList(autoCaptureClients2.size());
        Iterator it = autoCaptureClients2.iterator();

        while (it.hasNext()) {
            // Listeners are gathered before the connection is opened; null ones are skipped.
            InstrumentedApmListener instrumentUrlConnections = ((AutoCaptureClient)it.next()).instrumentUrlConnections(url);

            if (instrumentUrlConnections != null) {
                arrayList.add(instrumentUrlConnections);
            }
        }

        URLConnection openConnection = url.openConnection();

        // HTTPS is tested first because HttpsURLConnection extends HttpURLConnection; with the
        // checks reversed, HTTPS connections would get the plain HTTP wrapper.
        if (openConnection instanceof HttpsURLConnection) {
            return new InstrumentedHttpsURLConnection(url, (HttpsURLConnection)openConnection, arrayList);
        }

        if (openConnection instanceof HttpURLConnection) {
            return new InstrumentedHttpURLConnection(url, (HttpURLConnection) openConnection, arrayList);
        }

        // A connection of any other kind, such as one for a file: URL, is returned unwrapped, and
        // the collected listeners go unused.
        return openConnection;
    }
}
