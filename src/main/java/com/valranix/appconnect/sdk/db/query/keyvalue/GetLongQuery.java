/*
 * Reads the long stored under one key from the key-value table; a null or empty key short-circuits
 * to null.
 */
package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.TextUtils;

public class GetLongQuery extends QueryRunnable<Long> {

    private final String key;

    public GetLongQuery(final DaoProvider daoProvider,
                        final Callback<Long> callback,
                        final String key) {
        super(daoProvider, callback);
        this.key = key;
    }

    @Override
    public Long query(final DaoProvider daoProvider) {
        // Returning null here matches getOnFailedResult, so an empty key and a failed run give the
        // callback the same value.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return daoProvider.getKeyValueRoomDao().getLongValue(key);
    }

    @Override
    public Long getOnFailedResult() {
        return null;
    }
}
