package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.util.Callback;

/**
 * Values stored under the SDK's keys.
 */
public interface KeyValueDBI {

    /** The keys of the stored values. */
    enum Key {
        CustomerId
    }

    void getString(Key key, Callback<String> callback);

    void setString(Key key, String value, Callback<Boolean> callback);

    void remove(Key key, Callback<Boolean> callback);
}
