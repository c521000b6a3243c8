package com.valranix.appconnect.sdk.core.event.retentionpolicy;

import java.util.List;

/**
 * Decides which stored records may still be dispatched.
 */
public interface RetentionPolicy<T> {
    List<T> getRetention(List<T> records);
}
