/*
 * Turns the app's network calls into stored APM records. Each instrument method skips requests to
 * the configured server's host and otherwise hands out a TimedResolver. When a request ends, the
 * resolver builds http_call or network_error attributes, shaped by the app's optional adapters,
 * and passes them to the collect methods. Those stamp the connection type, and record builds a
 * full event, notifies subscribers and inserts it into the APM table. A successful insert triggers
 * a heuristic dispatch check, and the config's collection switch and the rateLimited flag gate
 * every record.
 */
package com.valranix.appconnect.sdk.apm;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;
import com.valranix.appconnect.sdk.apm.instrument.apache.ApacheEventResolverAdapter;
import com.valranix.appconnect.sdk.apm.instrument.okhttp.ListenableOkHttpCallback;
import com.valranix.appconnect.sdk.apm.instrument.urlconnection.InstrumentedApmListener;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.ApmDispatchManager;
import com.valranix.appconnect.sdk.core.event.AttributeBuilder;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.core.event.DataDispatcher;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.core.event.EventBuilder;
import com.valranix.appconnect.sdk.core.event.EventSubscriptionManager;
import com.valranix.appconnect.sdk.core.event.GeolocationHandler;
import com.valranix.appconnect.sdk.core.event.HttpCallAttributes;
import com.valranix.appconnect.sdk.core.event.NetworkErrorAttributes;
import com.valranix.appconnect.sdk.core.event.RateLimitingHandler;
import com.valranix.appconnect.sdk.core.event.RateLimitingPreferences;
import com.valranix.appconnect.sdk.core.event.SuperAttributeHandler;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.net.URL;
import java.util.ArrayList;

import okhttp3.Call;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Records the app's network calls (OkHttp, HttpURLConnection and Apache calls routed through
 * AppConnectInternal) as APM records: an "http_call" record for each response, a "network_error"
 * record for each failure. Records are stored in the APM table and dispatched by the APM worker.
 * Calls to the SDK's own server are not recorded.
 */
public final class AppConnectApmClient implements APMClient {

    /**
     * Record name for a request that got a status code, whatever that code is.
     */
    static final String HTTP_CALL_EVENT = "http_call";

    /**
     * Record name for a request that ended with an exception and no status code.
     */
    static final String NETWORK_ERROR_EVENT = "network_error";

    private final AppConnectDBI dbi;

    private final AppConnectCore core;

    private final AppConnectNetworkUtility networkUtility;

    private final SuperAttributeHandler superAttributeHandler;

    private final GeolocationHandler geolocationHandler;

    private final EventSubscriptionManager eventSubscriptionManager;

    private final CurrentTimeProvider timeProvider;

    private final RateLimitingPreferences rateLimitingPreferences;



    private final Logger logger;

    /**
     * Queues and sends APM records; the three dispatch methods of this class only delegate to it.
     */
    private final DataDispatcher<APMRecord, ?> dispatcher;

    /**
     * Volatile so a value written by the rate limiting subscriber is seen by record on any thread;
     * true drops every record.
     */
    private volatile boolean rateLimited;

    /**
     * Default rule: success only when a status code exists and lies in [200, 400). For example,
     * 304 counts as success, while 404 or a missing code does not; setSuccessAdapter replaces it.
     */
    private volatile SuccessAdapter successAdapter = new SuccessAdapter() {
        @Override
        public boolean isSuccess(final ApmEventResolver.Adapter request) {
            final Integer statusCode = request.getStatusCode();
            return statusCode != null && statusCode >= 200 && statusCode < 400;
        }
    };

    /**
     * Null until the app sets one; it then supplies the error code and message of unsuccessful
     * http_call records only.
     */
    private volatile ErrorModelAdapter errorModelAdapter;

    /**
     * Null until the app sets one; its attributes are merged into both kinds of record.
     */
    private volatile AttributeAdapter attributeAdapter;

    public AppConnectApmClient(@NonNull final AppConnectDBI dbi,
                               @NonNull final AppConnectCore core,
                               @NonNull final RemoteConfig remoteConfig,
                               @NonNull final AppConnectNetworkUtility networkUtility,
                               @NonNull final RateLimitingHandler rateLimitingHandler,
                               @NonNull final SuperAttributeHandler superAttributeHandler,
                               @NonNull final GeolocationHandler geolocationHandler,
                               @NonNull final EventSubscriptionManager eventSubscriptionManager,
                               @NonNull final CurrentTimeProvider timeProvider,
                               @NonNull final RateLimitingPreferences rateLimitingPreferences,
                               @NonNull final BuildInfoProvider buildInfoProvider,
                               @NonNull final Logger logger) {
        this.dbi = dbi;
        this.core = core;
        this.networkUtility = networkUtility;
        this.superAttributeHandler = superAttributeHandler;
        this.geolocationHandler = geolocationHandler;
        this.eventSubscriptionManager = eventSubscriptionManager;
        this.timeProvider = timeProvider;
        this.rateLimitingPreferences = rateLimitingPreferences;

        // buildInfoProvider is taken for the factory's signature; the network utility reads the
        // API level itself.
        this.logger = logger;
        // Assigned before the core subscription below, whose handler calls into it.
        this.dispatcher = new DataDispatcher<>(new ApmDispatcherDependencyProvider(
                core.getAppConnectConfig(), dbi, remoteConfig, logger, timeProvider));

        // While events are rate limited, APM records are dropped too.
        this.rateLimited = rateLimitingPreferences.getBlockedDateMillis() != -1L;
        rateLimitingHandler.subscribeToStateChanges(new Subscriber<Boolean>() {
            @Override
            public void onNext(final Boolean blocked) {
                // A null value counts as unblocked, since only Boolean.TRUE sets the flag.
                rateLimited = Boolean.TRUE.equals(blocked);
            }
        });

        // The core's dispatch requests (dispatchEvents, heuristic and soft checks) reach the APM
        // queue through this subscription.
        core.subscribeToAPMDispatchRequests(new Subscriber<ApmDispatchManager.Request>() {
            @Override
            public void onNext(final ApmDispatchManager.Request request) {
                // DISPATCH and HEURISTIC_CHECK go to their own methods; SOFT_IMMEDIATE_DISPATCH,
                // and any other request, falls to the default soft dispatch.
                switch (request) {
                    case DISPATCH:
                        dispatch();
                        break;
                    case HEURISTIC_CHECK:
                        heuristicCheckForDispatch();
                        break;
                    default:
                        softImmediateDispatch();
                        break;
                }
            }
        });
    }

    @Override
    public void instrumentOkHttpEnqueue(@NonNull final Call call,
                                        @NonNull final ListenableOkHttpCallback listenableOkHttpCallback) {
        // An untracked call gets no resolver, so it is neither timed nor recorded.
        if (!isTracked(call.request().url().toString())) {
            return;
        }
        // Started here at enqueue, so the duration runs from enqueue to the callback that ends the
        // call.
        final ApmEventResolver resolver = new TimedResolver();
        resolver.onRequestStarted();
        listenableOkHttpCallback.addResolver(resolver);
    }

    @Override
    public ApmEventResolver instrumentOkHttpExecute(@NonNull final Call call) {
        // Unlike enqueue, the resolver is returned unstarted; unless the caller calls
        // onRequestStarted, the record's duration stays null.
        return isTracked(call.request().url().toString()) ? new TimedResolver() : null;
    }

    @Override
    public InstrumentedApmListener instrumentUrlConnections(@NonNull final URL url) {
        return isTracked(url.toString()) ? new TimedResolver() : null;
    }

    @Override
    public ApmEventResolver instrumentApacheExecute(@NonNull final DefaultHttpClient httpClient,
                                                    @NonNull final HttpUriRequest request) {
        // A request without a URI is not tracked, so toString is never called on a null URI.
        return request.getURI() != null && isTracked(request.getURI().toString()) ? new TimedResolver() : null;
    }

    @Override
    public void collectHttpCallEvent(@NonNull final HttpCallAttributes httpCallAttributes) {
        // The connection type is read when the record is made, after the request ended, not when
        // it started.
        httpCallAttributes.setConnectionType(networkUtility.getConnectionType());
        record(HTTP_CALL_EVENT, httpCallAttributes);
    }

    @Override
    public void collectNetworkErrorEvent(@NonNull final NetworkErrorAttributes networkErrorAttributes) {
        networkErrorAttributes.setConnectionType(networkUtility.getConnectionType());
        record(NETWORK_ERROR_EVENT, networkErrorAttributes);
    }

    @Override
    public void heuristicCheckForDispatch() {
        dispatcher.heuristicCheckForDispatch();
    }

    @Override
    public void softImmediateDispatch() {
        dispatcher.softImmediateDispatch();
    }

    @Override
    public void dispatch() {
        dispatcher.tryDispatchImmediately();
    }

    @Override
    public void setSuccessAdapter(@NonNull final SuccessAdapter adapter) {
        this.successAdapter = adapter;
    }

    @Override
    public void setErrorModelAdapter(@NonNull final ErrorModelAdapter adapter) {
        this.errorModelAdapter = adapter;
    }

    @Override
    public void setAttributeAdapter(@NonNull final AttributeAdapter adapter) {
        this.attributeAdapter = adapter;
    }

    /** Requests to the SDK's own server (its host) are never recorded. */
    private boolean isTracked(final String url) {
        // An empty or null URL is never tracked.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        final String serverUrl = core.getAppConnectConfig().getServerUrl();
        // Without a configured server URL there is no host to exclude, so every non-empty URL is
        // tracked.
        final String serverHost = TextUtils.isEmpty(serverUrl) ? null : new UriSplitter(serverUrl).getHost();
        final String host = Uri.parse(url).getHost();
        // Hosts compare case-insensitively, so a server host Api.Host excludes a call to api.host.
        // If either host cannot be read, the URL is tracked.
        return serverHost == null || host == null || !serverHost.equalsIgnoreCase(host);
    }

    private void record(final String eventName, final AttributeBuilder<?> attributes) {
        // Checked for each record, so turning collection off or a new block takes effect on the
        // next finished request. Dropped records are neither stored nor announced to subscribers.
        if (core.getAppConnectConfig().isEventCollectingDisabled() || rateLimited) {
            logger.debug("APM record dropped (collection disabled or rate limited)", eventName);
            return;
        }
        final DeviceProperty deviceProperty = DeviceProperty.buildFromDeviceHelper(
                core.getDeviceManager(), core.getPackageManager());
        // The event's time is the clock at recording, which is when the request finished rather
        // than when it started.
        final Event event = EventBuilder.newBuilder(eventName)
                .addAttributes(attributes)
                .build(core.getCustomerManager().getCustomerId(),
                        deviceProperty,
                        core.getSessionStateController().getStartedClientSession(),
                        DateTimeUtil.convertEpochToDate(timeProvider.getTimeInMillis()));
        // Subscribers see the event before the insert is attempted, so they are notified even when
        // storing fails.
        event.setSuperAttributes(superAttributeHandler.getAll());
        event.setGeolocationAttributes(geolocationHandler.getAll());
        eventSubscriptionManager.notifySubscribers(eventName, event);

        // Only a stored record leads to a heuristic dispatch check; a false or null result is only
        // logged.
        dbi.getAPMDB().insert(APMRecord.newInstance(event), new Callback<Boolean>() {
            @Override
            public void onComplete(final Boolean stored) {
                if (Boolean.TRUE.equals(stored)) {
                    heuristicCheckForDispatch();
                } else {
                    logger.error("Failed to store APM record", eventName);
                }
            }
        });
    }

    /**
     * Times one request from its start to its end, then turns what the adapter tells into an
     * http_call or network_error record.
     */
    private final class TimedResolver implements InstrumentedApmListener {

        /**
         * -1 marks a resolver that was never started; onRequestFinished then records a null
         * duration.
         */
        private long startMillis = -1L;

        @Override
        public void onRequestStarted() {
            startMillis = timeProvider.getTimeInMillis();
        }

        @Override
        public void onRequestFinished(final ApmEventResolver.Adapter adapter, final Exception exception) {
            // Example: started at 1000 ms and finished at 1350 ms gives a duration of 350.
            final Long duration = startMillis < 0 ? null : timeProvider.getTimeInMillis() - startMillis;
            final String url = adapter.getUrl();
            // Without a URL nothing is recorded, not even a network error.
            if (url == null) {
                return;
            }
            try {
                // Read once and used for either kind of record; the app's adapter may return null
                // to add nothing.
                final Attributes extra = attributeAdapter == null ? null : attributeAdapter.getAttributes(adapter);
                // An exception with a status code still becomes an http_call record; only a
                // failure that left no response code is a network error.
                if (exception != null && adapter.getStatusCode() == null) {
                    // Takes the URL, the duration, and the exception's message, simple class name
                    // and full toString.
                    final NetworkErrorAttributes attributes = new NetworkErrorAttributes(url,
                            exception.getMessage(), duration, exception.getClass().getSimpleName(),
                            exception.toString());
                    if (extra != null) {
                        attributes.putAll(extra);
                    }
                    collectNetworkErrorEvent(attributes);
                    return;
                }
                // A custom success adapter replaces the default status range entirely, and its
                // answer also decides whether error fields are read.
                final boolean success = successAdapter.isSuccess(adapter);
                final HttpCallAttributes attributes = new HttpCallAttributes(url, adapter.getMethod(),
                        adapter.getStatusCode(), duration, success);
                // Payload sizes are set only when known, so an unknown size is left out rather
                // than stored as zero.
                if (adapter.getRequestPayloadSize() != null) {
                    attributes.setRequestPayloadSize(adapter.getRequestPayloadSize());
                }
                if (adapter.getResponsePayloadSize() != null) {
                    attributes.setResponsePayloadSize(adapter.getResponsePayloadSize());
                }
                // Copied to a local so a concurrent setErrorModelAdapter cannot swap the adapter
                // between reading the code and reading the message.
                final ErrorModelAdapter errorAdapter = errorModelAdapter;
                if (!success && errorAdapter != null) {
                    final String errorCode = errorAdapter.getErrorCode(adapter);
                    final String errorMessage = errorAdapter.getErrorMessage(adapter);
                    if (errorCode != null) {
                        attributes.setErrorCode(errorCode);
                    }
                    if (errorMessage != null) {
                        attributes.setErrorMessage(errorMessage);
                    }
                }
                if (extra != null) {
                    attributes.putAll(extra);
                }
                collectHttpCallEvent(attributes);
            } catch (RuntimeException e) {
                // A failing adapter of the app must not break the app's own request.
                logger.error("Could not record APM event for " + url, e);
            }
        }
    }
}
