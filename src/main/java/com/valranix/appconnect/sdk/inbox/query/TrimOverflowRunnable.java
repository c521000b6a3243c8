/*
 * Keeps the inbox table under its storage limit ahead of an insert by deleting the ids returned by
 * getOldestItemIds and reporting them. The limit and logger are read from the DaoProvider once, at
 * construction, while the row count is read each time the query runs.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.ArrayList;
import java.util.List;

final class TrimOverflowRunnable extends QueryRunnable<List<Long>> {

        private final int storageLimit;

        private final Logger logger;

        public TrimOverflowRunnable(DaoProvider daoProvider, Callback<List<Long>> callback) {
            super(daoProvider, callback);

            this.storageLimit = daoProvider.getInboxStorageLimit();
            this.logger = daoProvider.getLogger();
        }

        @Override
        public final List<Long> query(DaoProvider daoProvider) {

            final List<Long> deletedItemIds;

            long currentSize = daoProvider.getInboxRoomDao().getCount();

            // Using >= makes room for the message about to be inserted: at exactly the limit one
            // row is removed, so the count after the insert equals the limit.
            if (currentSize >= storageLimit) {
                logger.error("Storage limit exceeded for Inbox Database (current:"
                        + storageLimit + "). Currently  " + currentSize + " messages are stored. "
                        + "Old messages will be dropped.");

                // Example: limit 100 and count 105 give 105 - 100 + 1 = 6 rows to delete, leaving
                // 99 before the new insert.
                int elementsToBeWiped = (int) currentSize - storageLimit + 1;

                deletedItemIds = daoProvider.getInboxRoomDao().getOldestItemIds(elementsToBeWiped);

                daoProvider.getInboxRoomDao().deleteById(deletedItemIds);
            } else {
                // Below the limit nothing is deleted and the callback receives an empty list.
                deletedItemIds = new ArrayList<>(0);
            }

            return deletedItemIds;
        }

        @Override
        public final List<Long> getOnFailedResult() {
            // On failure the callback gets an empty list, the same as when nothing was trimmed.
            return new ArrayList<>(0);
        }
    }
