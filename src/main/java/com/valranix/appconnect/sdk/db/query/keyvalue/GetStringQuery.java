/*
 * Reads the string stored under one key from the key-value table; a null or empty key returns null
 * without a DAO call.
 */
package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.TextUtils;

public final class GetStringQuery extends QueryRunnable<String> {

    private final String key;

    public GetStringQuery(final DaoProvider daoProvider,
                          final Callback<String> callback,
                          final String key) {
        super(daoProvider, callback);
        this.key = key;
    }

    @Override
    public String query(final DaoProvider daoProvider) {
        // Both null and "" keys stop here with null, which is also getOnFailedResult's value.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return daoProvider.getKeyValueRoomDao().getStringValue(key);
    }

    @Override
    public String getOnFailedResult() {
        return null;
    }
}
