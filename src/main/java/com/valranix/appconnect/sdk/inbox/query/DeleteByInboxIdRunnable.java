/*
 * Removes every stored inbox row with a given inbox id and reports the primary keys of the removed
 * rows to the callback.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.List;

final class DeleteByInboxIdRunnable extends QueryRunnable<List<Long>> {

        private final String inboxId;

        public DeleteByInboxIdRunnable(DaoProvider daoProvider, Callback<List<Long>> callback, String inboxId) {
            super(daoProvider, callback);

            this.inboxId = inboxId;
        }

        @Override
        public final List<Long> query(DaoProvider daoProvider) {
            // The ids are read before deleting, so the same list can drive deleteById and then be
            // returned; when no row matches, the DAO's list is passed through as it is.
            final List<Long> deletedItems = daoProvider.getInboxRoomDao().getIdListByInboxId(inboxId);

            daoProvider.getInboxRoomDao().deleteById(deletedItems);
            return deletedItems;
        }

        @Override
        public final List<Long> getOnFailedResult() {
            // On failure the callback gets an empty list rather than null, so callers can iterate
            // the result without a null check.
            return new ArrayList<>(0);
        }
    }
