/*
 * Reads the float stored under one key from the key-value table, answering null for a null or
 * empty key without reaching the DAO.
 */
package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.TextUtils;

public final class GetFloatQuery extends QueryRunnable<Float> {

    private final String key;

    public GetFloatQuery(final DaoProvider daoProvider,
                         final Callback<Float> callback,
                         final String key) {
        super(daoProvider, callback);
        this.key = key;
    }

    @Override
    public Float query(final DaoProvider daoProvider) {
        // A null or "" key returns null, the same value as getOnFailedResult, so the callback gets
        // null in both cases.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return daoProvider.getKeyValueRoomDao().getFloatValue(key);
    }

    @Override
    public Float getOnFailedResult() {
        return null;
    }
}
