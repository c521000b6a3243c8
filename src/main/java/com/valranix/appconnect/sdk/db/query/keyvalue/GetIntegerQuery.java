/*
 * Reads the integer stored under one key from the key-value table; a null or empty key gives null
 * and skips the database.
 */
package com.valranix.appconnect.sdk.db.query.keyvalue;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.TextUtils;

public final class GetIntegerQuery extends QueryRunnable<Integer> {

    private final String key;

    public GetIntegerQuery(final DaoProvider daoProvider,
                           final Callback<Integer> callback,
                           final String key) {
        super(daoProvider, callback);
        this.key = key;
    }

    @Override
    public Integer query(final DaoProvider daoProvider) {
        // The null for a missing key is the same as getOnFailedResult's, so the callback cannot
        // tell those two cases apart.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return daoProvider.getKeyValueRoomDao().getIntegerValue(key);
    }

    @Override
    public Integer getOnFailedResult() {
        return null;
    }
}
