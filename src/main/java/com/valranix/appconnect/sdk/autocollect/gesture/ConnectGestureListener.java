/*
 * Turns Android gesture callbacks into coordinate events and passes them to four independent
 * subscriber lists: touches, long presses, swipes and double taps. The class acts as both the
 * gesture listener and the double-tap listener of a GestureDetector. Each reporting callback
 * converts the event's float coordinates to an integer TouchPoint, or pairs two of them into a
 * SwipePoint, and hands it to the matching SubscriptionManager. Every boolean callback returns
 * false, so the listener never claims to have consumed an event. Subscribers join a list through
 * the subscribe methods.
 */
package com.valranix.appconnect.sdk.autocollect.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

/**
 * An implementation of {@link GestureDetector.OnGestureListener} which is used to
 * capture user interactions on an activity.
 *
 */
public final class ConnectGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * Down time of the last event reported to touch subscribers, which onDown uses to report each
     * gesture once; it starts at zero.
     */
    private long m_lastDownTime;
    private final SubscriptionManager<TouchPoint> m_touchSubscribers =
        new SubscriptionManager<>();
    private final SubscriptionManager<TouchPoint> m_longPressSubscribers =
        new SubscriptionManager<>();
    private final SubscriptionManager<SwipePoint> m_swipeSubscribers =
        new SubscriptionManager<>();
    private final SubscriptionManager<TouchPoint> m_doubleTapSubscribers =
        new SubscriptionManager<>();

    @Override
    public boolean onDoubleTapEvent(MotionEvent p_motionEvent) {
        // A double tap delivers its down, move and up events here, and reacting only to ACTION_UP
        // gives one notification per double tap, at the point where the finger lifted.
        if (p_motionEvent.getAction() == MotionEvent.ACTION_UP) {
            TouchPoint l_touchPoint =
                new TouchPoint((int) p_motionEvent.getX(), (int) p_motionEvent.getY());
            m_doubleTapSubscribers.notifySubscribers(l_touchPoint);
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent p_motionEvent) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent p_motionEvent) {
        // A repeated call with the same down time as the last reported event is skipped; for
        // example, two calls with down time 5000 notify touch subscribers once.
        if (m_lastDownTime == p_motionEvent.getDownTime()) {
            return false;
        }

        m_lastDownTime = p_motionEvent.getDownTime();
        TouchPoint l_touchPoint =
            new TouchPoint((int) p_motionEvent.getX(), (int) p_motionEvent.getY());
        m_touchSubscribers.notifySubscribers(l_touchPoint);
        return false;
    }

    @Override
    public boolean onFling(MotionEvent p_motionEvent1, MotionEvent p_motionEvent2, float p_velocityX,
                           float p_velocityY) {
        // The starting event may be null, and in that case no swipe is reported.
        if (p_motionEvent1 == null) {
            return false;
        }
        // The casts truncate the coordinates, so an x of 120.7 becomes 120 in both points.
        TouchPoint l_startPoint =
            new TouchPoint((int) p_motionEvent1.getX(), (int) p_motionEvent1.getY());
        TouchPoint l_endPoint =
            new TouchPoint((int) p_motionEvent2.getX(), (int) p_motionEvent2.getY());
        SwipePoint l_swipePoint =
            new SwipePoint(l_startPoint, l_endPoint);
        m_swipeSubscribers.notifySubscribers(l_swipePoint);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent p_motionEvent) {
        TouchPoint l_touchPoint =
            new TouchPoint((int) p_motionEvent.getX(), (int) p_motionEvent.getY());
        m_longPressSubscribers.notifySubscribers(l_touchPoint);
    }

    @Override
    public boolean onScroll(MotionEvent p_motionEvent, MotionEvent p_motionEvent1, float p_velocityX,
                            float p_velocityY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent p_motionEvent) {
        // Do nothing.
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent p_motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent p_motionEvent) {
        return false;
    }

    /**
     * Subscribes to touch events performed by the user
     *
     * @param p_touchSubscriber the touch subscriber.
     */
    public void subscribeTouch(Subscriber<TouchPoint> p_touchSubscriber) {
        m_touchSubscribers.subscribe(p_touchSubscriber);
    }

    /**
     * Subscribes to long press events performed by the user
     *
     * @param p_longPressSubscriber the long press subscriber.
     */
    public void subscribeLongPress(Subscriber<TouchPoint> p_longPressSubscriber) {
        m_longPressSubscribers.subscribe(p_longPressSubscriber);
    }

    /**
     * Subscribes to swipe events performed by the user
     *
     * @param p_swipeSubscriber the swipe subscriber.
     */
    public void subscribeSwipe(Subscriber<SwipePoint> p_swipeSubscriber) {
        m_swipeSubscribers.subscribe(p_swipeSubscriber);
    }

    /**
     * Subscribes to double tap events performed by the user
     *
     * @param p_doubleTapSubscriber the double tap subscriber.
     */
    public void subscribeDoubleTap(Subscriber<TouchPoint> p_doubleTapSubscriber) {
        m_doubleTapSubscribers.subscribe(p_doubleTapSubscriber);
    }
}
