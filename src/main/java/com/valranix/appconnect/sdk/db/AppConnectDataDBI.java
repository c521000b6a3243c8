package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * A store of records that are later dispatched or read in order.
 */
public interface AppConnectDataDBI<T> {
    void insert(T record, Callback<Boolean> callback);

    void getTopRecords(Callback<List<T>> callback, int count);
}
