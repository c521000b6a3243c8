/*
 * Subscriber that ignores the string it receives and, on each notification, asks its core to
 * dispatch events.
 */
package com.valranix.appconnect.sdk.core;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;

final class EventDispatchSubscriber implements Subscriber<String> {

    public final AppConnectCoreImpl m_core;

    public EventDispatchSubscriber(final AppConnectCoreImpl p_connectCore) {
        m_core = p_connectCore;
    }

    @Override
    public void onNext(final String p_event) {
        m_core.dispatchEvents();
    }
}
