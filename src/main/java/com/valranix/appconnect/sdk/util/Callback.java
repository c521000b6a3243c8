package com.valranix.appconnect.sdk.util;

/**
 * Receives the result of an asynchronous SDK operation.
 */
public interface Callback<T> {
    void onComplete(T result);
}
