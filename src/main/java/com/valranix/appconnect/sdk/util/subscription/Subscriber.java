package com.valranix.appconnect.sdk.util.subscription;

/**
 * Receives the values that a subscription manager or observable field publishes.
 */
public interface Subscriber<T> {
    void onNext(T value);
}
