/*
 * Turns UI hooks into named internal events for the core. Each collect method reads the view from
 * its ViewProxy and adds a label. describe then adds the class, component id, accessibility label,
 * coordinates and the screen found through the screen tracker. Touches go through one
 * GestureDetector per activity, whose subscribers report touches, long presses, double taps and
 * swipes with that activity's screen. View creation and lookup hooks walk the view tree and give
 * each EditText one debounced TextWatcher, marked by a tag so it is added only once. Network hooks
 * go straight to the APM client.
 */
package com.valranix.appconnect.sdk.autocollect;

import android.app.Activity;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.AppConnectIdContainer;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.apm.APMClient;
import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;
import com.valranix.appconnect.sdk.apm.instrument.okhttp.ListenableOkHttpCallback;
import com.valranix.appconnect.sdk.apm.instrument.urlconnection.InstrumentedApmListener;
import com.valranix.appconnect.sdk.autocollect.component.Coordinates;
import com.valranix.appconnect.sdk.autocollect.component.ViewProxy;
import com.valranix.appconnect.sdk.autocollect.gesture.ConnectGestureListener;
import com.valranix.appconnect.sdk.autocollect.gesture.SwipePoint;
import com.valranix.appconnect.sdk.autocollect.gesture.TouchPoint;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.ButtonClickAttributes;
import com.valranix.appconnect.sdk.core.event.ComponentTrackingAttributes;
import com.valranix.appconnect.sdk.core.event.DoubleTapAttributes;
import com.valranix.appconnect.sdk.core.event.LongPressAttributes;
import com.valranix.appconnect.sdk.core.event.RadioButtonSelectAttributes;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.core.event.SwipeAttributes;
import com.valranix.appconnect.sdk.core.event.TextChangeAttributes;
import com.valranix.appconnect.sdk.core.event.ToggleChangeAttributes;
import com.valranix.appconnect.sdk.core.event.TouchAttributes;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.views.view.ReactViewGroup;
import com.facebook.react.views.view.ReactViewManager;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Collects the user's interactions as events: button clicks, toggles, radio selections, text
 * entered into fields (without the value of sensitive fields), touches, long presses, double taps
 * and swipes, each with the component and the screen it happened on. Network hooks go to the APM
 * client.
 */
public final class AppConnectAutoCaptureClient implements AutoCaptureClient {

    /**
     * Event names passed to core.collectInternalEvent; these eight constants are every name this
     * class sends.
     */
    static final String BUTTON_CLICK_EVENT = "button_click";

    static final String TOGGLE_CHANGE_EVENT = "toggle_change";

    static final String RADIO_BUTTON_SELECT_EVENT = "radio_button_select";

    static final String TEXT_CHANGE_EVENT = "text_change";

    static final String TOUCH_EVENT = "touch";

    static final String LONG_PRESS_EVENT = "long_press";

    static final String DOUBLE_TAP_EVENT = "double_tap";

    static final String SWIPE_EVENT = "swipe";

    /** A text change is reported once typing has paused this long. */
    private static final long TEXT_CHANGE_DELAY_MILLIS = 1000L;

    /**
     * Receives every collected event and supplies the screen tracker used to find fragments and
     * activities.
     */
    private final AppConnectCore core;

    private final APMClient apmClient;

    /**
     * Supplies the tag keys for the component id, the watcher mark and the sensitive-field mark.
     */
    private final AppConnectIdContainer idContainer;

    private final Logger logger;

    /** One gesture detector per activity, dropped with the activity. */
    private final Map<Activity, GestureDetector> gestureDetectors = new WeakHashMap<>();

    public AppConnectAutoCaptureClient(final AppConnectCore core,
                                       final APMClient apmClient,
                                       final RemoteConfig remoteConfig,
                                       final AppConnectIdContainer idContainer,
                                       final Logger logger) {
        this.core = core;
        this.apmClient = apmClient;
        this.idContainer = idContainer;
        this.logger = logger;
    }

    @Override
    public void collectButtonClickEvent(final ViewProxy viewProxy) {
        final View view = viewProxy.getView();
        if (view == null) {
            return;
        }
        final ButtonClickAttributes attributes = new ButtonClickAttributes();
        final String label = labelOf(view);
        if (label != null) {
            attributes.setLabel(label);
        }
        collect(BUTTON_CLICK_EVENT, describe(attributes, view));
    }

    @Override
    public void collectOnCheckedChangeEvents(final ViewProxy compoundButton, final boolean isChecked) {
        final View view = compoundButton.getView();
        if (view == null) {
            return;
        }
        final ToggleChangeAttributes attributes = new ToggleChangeAttributes().setIsChecked(isChecked);
        final String label = labelOf(view);
        if (label != null) {
            attributes.setLabel(label);
        }
        collect(TOGGLE_CHANGE_EVENT, describe(attributes, view));
    }

    @Override
    public void collectOnCheckedChangeEvents(final ViewProxy radioGroup, final int checkedId) {
        final View view = radioGroup.getView();
        // -1 means the selection was cleared.
        if (!(view instanceof RadioGroup) || checkedId == View.NO_ID) {
            return;
        }
        final RadioButtonSelectAttributes attributes = new RadioButtonSelectAttributes();
        final String label = labelOf(view.findViewById(checkedId));
        if (label != null) {
            attributes.setSelectedButtonLabel(label);
        }
        collect(RADIO_BUTTON_SELECT_EVENT, describe(attributes, view));
    }

    @Override
    public void decorateCreateView(final ViewProxy view) {
        watchTextFields(view.getView());
    }

    @Override
    public void decorateFragmentOnViewCreated(final Fragment fragment, final View view) {
        // The screen tracker marks the fragment's view, so later events in it name the fragment.
        core.getScreenTrackerClient().onFragmentViewCreated(fragment, view);
        watchTextFields(view);
    }

    @Override
    public void decorateReceiveCommand(final ReactViewManager viewManager, final ReactViewGroup view,
                                       final String commandId, final ReadableArray args) {
        // React commands change a view's state from JavaScript; text fields it holds are watched.
        logger.verbose("React Native view command received", commandId);
        watchTextFields(view);
    }

    /**
     * The first motion event of an activity creates its detector. Every later event of that
     * activity reuses it.
     */
    @Override
    public void decorateDispatchTouchEvents(final Activity activity, final MotionEvent motionEvent) {
        GestureDetector detector = gestureDetectors.get(activity);
        if (detector == null) {
            detector = new GestureDetector(activity, newGestureListener(activity));
            gestureDetectors.put(activity, detector);
        }
        // The listener's subscribers fire from inside this call, on the thread dispatching the
        // touch.
        detector.onTouchEvent(motionEvent);
    }

    @Override
    public void decorateFindViewById(final ViewProxy parent, final int id) {
        watchTextFields(parent.getView().findViewById(id));
    }

    @Override
    public void decorateFindViewWithTag(final ViewProxy parent, final Object tag) {
        watchTextFields(parent.getView().findViewWithTag(tag));
    }

    @Override
    public void decorateGetTag(final ViewProxy view) {
        // The SDK keeps its own marks under its own tag ids, so the plain tag needs no change.
    }

    @Override
    public ApmEventResolver instrumentApacheExecute(final DefaultHttpClient httpClient,
                                                    final HttpUriRequest request) {
        // Each network hook hands its arguments unchanged to the APM client and returns its result
        // as is, which may be null when the request is not followed.
        return apmClient.instrumentApacheExecute(httpClient, request);
    }

    @Override
    public void instrumentOkHttpEnqueue(final Call call, final ListenableOkHttpCallback callback) {
        apmClient.instrumentOkHttpEnqueue(call, callback);
    }

    @Override
    public ApmEventResolver instrumentOkHttpExecute(final Call call) {
        return apmClient.instrumentOkHttpExecute(call);
    }

    @Override
    public InstrumentedApmListener instrumentUrlConnections(final URL url) {
        return apmClient.instrumentUrlConnections(url);
    }

    /**
     * Every auto-captured event passes through here. It is logged at verbose level, then handed to
     * the core under its name.
     */
    private void collect(final String eventName, final ComponentTrackingAttributes attributes) {
        logger.verbose("Auto captured " + eventName, attributes);
        core.collectInternalEvent(eventName, attributes);
    }

    /** Component details: class, id, accessibility label, place on screen and the screen. */
    private ComponentTrackingAttributes describe(final ComponentTrackingAttributes attributes, final View view) {
        // The runtime class is recorded, so a subclass shows its own name, not the widget type it
        // extends.
        attributes.setClassName(view.getClass().getName());
        final String componentId = componentIdOf(view);
        if (componentId != null) {
            attributes.setComponentId(componentId);
        }
        if (view.getContentDescription() != null) {
            attributes.setAccessibilityLabel(view.getContentDescription().toString());
        }
        attributes.setCoordinates(Coordinates.of(view));
        // The screen may be null when neither a fragment nor an activity can be found for the
        // view.
        attributes.setScreenTrackingAttributes(screenOf(view));
        return attributes;
    }

    /**
     * A containing fragment wins over the activity, so an event inside a fragment names the
     * fragment's screen. Any RuntimeException from the tracker gives null, and the event is still
     * sent without a screen.
     */
    private ScreenTrackingAttributes screenOf(final View view) {
        try {
            final ScreenTrackerClient screenTracker = core.getScreenTrackerClient();
            final Fragment fragment = screenTracker.getContainerFragmentFromView(view);
            if (fragment != null) {
                return screenTracker.getScreenTrackingAttributes(fragment);
            }
            final Activity activity = screenTracker.getContainerActivityFromView(view);
            return activity == null ? null : screenTracker.getScreenTrackingAttributes(activity);
        } catch (RuntimeException e) {
            logger.verbose("Screen of the view is unknown", e.toString());
            return null;
        }
    }

    /**
     * The activity comes from a weak reference and may already be null. Whatever the tracker
     * returns for it is used, and a RuntimeException gives null.
     */
    private ScreenTrackingAttributes screenOf(final Activity activity) {
        try {
            return core.getScreenTrackerClient().getScreenTrackingAttributes(activity);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The id the app gave the component (tag under the SDK's id), else its resource name. */
    private String componentIdOf(final View view) {
        // Only a String tag counts; a tag of any other type falls through to the resource name.
        final Object tagged = view.getTag(idContainer.getIdResComponentId());
        if (tagged instanceof String) {
            return (String) tagged;
        }
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            // For example, a view declared with @+id/submit gives "submit". Ids with no resource
            // entry throw NotFoundException, which gives null.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Non-empty text wins over the content description. For example, a Button with empty text and
     * the description "Close" gives "Close", and a null view gives null.
     */
    private static String labelOf(final View view) {
        if (view instanceof TextView) {
            final CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                return text.toString();
            }
        }
        return view != null && view.getContentDescription() != null ? view.getContentDescription().toString() : null;
    }

    /** Watches each text field in the view's tree, once per field. */
    private void watchTextFields(final View view) {
        // The tree is searched depth first. An EditText's own children are not searched.
        if (view instanceof EditText) {
            watchTextField((EditText) view);
        } else if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                watchTextFields(group.getChildAt(index));
            }
        }
    }

    private void watchTextField(final EditText field) {
        // The tag stops duplicate watchers when several hooks reach the same field, such as a
        // lookup and a create.
        if (Boolean.TRUE.equals(field.getTag(idContainer.getIdResHasTextWatcher()))) {
            return;
        }
        field.setTag(idContainer.getIdResHasTextWatcher(), Boolean.TRUE);
        // The Runnable reads the field when it runs, so the event carries the text after the
        // pause, not the text at each keystroke.
        final Runnable report = new Runnable() {
            @Override
            public void run() {
                final TextChangeAttributes attributes = new TextChangeAttributes();
                if (field.getHint() != null) {
                    attributes.setPlaceholder(field.getHint().toString());
                }
                if (!isSensitive(field)) {
                    // For a sensitive field the value is left out, but the placeholder and
                    // component details are still sent.
                    attributes.setTextValue(field.getText() == null ? "" : field.getText().toString());
                }
                collect(TEXT_CHANGE_EVENT, describe(attributes, field));
            }
        };
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Removing the pending Runnable before posting again restarts the wait. Keystrokes
                // at 0, 300 and 700 ms give one report near 1700 ms. This works only because
                // report is the same instance each time.
                field.removeCallbacks(report);
                field.postDelayed(report, TEXT_CHANGE_DELAY_MILLIS);
            }
        });
    }

    /** Password fields and fields the app marked as sensitive never send their value. */
    private boolean isSensitive(final EditText field) {
        // The app's own mark is checked first; it covers fields whose input type looks ordinary.
        if (Boolean.TRUE.equals(field.getTag(idContainer.getIdResHasSensitiveInfo()))) {
            return true;
        }
        // The mask keeps only the class and variation bits. Flags such as
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS are dropped, so a password field with extra flags still
        // matches.
        final int variation = field.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private ConnectGestureListener newGestureListener(final Activity activity) {
        final ConnectGestureListener listener = new ConnectGestureListener();
        // Subscribers reach the activity only through this weak reference. The listener ends up in
        // the detector stored as a value of the weak-keyed map, and a strong reference there would
        // keep the key reachable.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        listener.subscribeTouch(new Subscriber<TouchPoint>() {
            @Override
            public void onNext(final TouchPoint point) {
                // Gesture events carry no component details, only the point and the screen.
                final TouchAttributes attributes = new TouchAttributes().setTouchPoint(point);
                attributes.setScreenTrackingAttributes(screenOf(activityRef.get()));
                collect(TOUCH_EVENT, attributes);
            }
        });
        listener.subscribeLongPress(new Subscriber<TouchPoint>() {
            @Override
            public void onNext(final TouchPoint point) {
                final LongPressAttributes attributes = new LongPressAttributes();
                attributes.setTouchPoint(point);
                attributes.setScreenTrackingAttributes(screenOf(activityRef.get()));
                collect(LONG_PRESS_EVENT, attributes);
            }
        });
        listener.subscribeDoubleTap(new Subscriber<TouchPoint>() {
            @Override
            public void onNext(final TouchPoint point) {
                final DoubleTapAttributes attributes = new DoubleTapAttributes();
                attributes.setTouchPoint(point);
                attributes.setScreenTrackingAttributes(screenOf(activityRef.get()));
                collect(DOUBLE_TAP_EVENT, attributes);
            }
        });
        listener.subscribeSwipe(new Subscriber<SwipePoint>() {
            @Override
            public void onNext(final SwipePoint swipe) {
                final SwipeAttributes attributes = new SwipeAttributes();
                // A swipe records both ends, where the finger went down and where it lifted.
                attributes.setSwipePoints(swipe.getStart(), swipe.getEnd());
                attributes.setScreenTrackingAttributes(screenOf(activityRef.get()));
                collect(SWIPE_EVENT, attributes);
            }
        });
        return listener;
    }
}
