/*
 * Reads the boolean stored under one key from the key-value table, answering null for a null or
 * empty key without a database call.
 */
package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.TextUtils;

public final class GetBooleanQuery extends QueryRunnable<Boolean> {

    private final String key;

    public GetBooleanQuery(final DaoProvider daoProvider,
                           final Callback<Boolean> callback,
                           final String key) {
        super(daoProvider, callback);
        this.key = key;
    }

    @Override
    public Boolean query(final DaoProvider daoProvider) {
        // TextUtils.isEmpty covers both null and "", and the null returned here equals
        // getOnFailedResult, so a caller cannot tell a missing key from a failed run.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return daoProvider.getKeyValueRoomDao().getBooleanValue(key);
    }

    @Override
    public Boolean getOnFailedResult() {
        return null;
    }
}
