/*
 * Builds a SQL SELECT over the Inbox table from the filters of an InboxQuery, the current customer
 * id and the current time, runs it through the DAO's raw-query method and converts each row back
 * into an InboxMessage. Type, status and customer id are bound as ? arguments, while the date
 * bounds and the current time are appended as millisecond numbers. Every query ends with a
 * customer condition and an expiry condition, so the WHERE clause is never empty.
 */
package com.valranix.appconnect.sdk.inbox.query;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxQuery;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class SelectMessagesRunnable extends QueryRunnable<List<InboxMessage>> {

        private final InboxQuery query;

        private final String customerId;

        private final CurrentTimeProvider timeProvider;

        public SelectMessagesRunnable(final DaoProvider daoProvider, final InboxQuery query, final String currentCustomerId, final CurrentTimeProvider timeProvider, final Callback<List<InboxMessage>> callback) {
            super(daoProvider, callback);
            this.query = query;
            this.customerId = currentCustomerId;
            this.timeProvider = timeProvider;
        }

        @Override
        public final List<InboxMessage> query(DaoProvider daoProvider) {

            final String type = query.getType();
            final String status = query.getStatus();
            final Date from = query.getFrom();
            final Date to = query.getTo();
            final boolean previousUser = query.anonymous();

            // Example: type "promo", from 1000, customer "c1", not anonymous, now 5000 gives
            // SELECT * FROM Inbox WHERE TYPE = ? AND RECEIVED_DATE > 1000 AND CUSTOMER_ID = ? AND
            // (EXPIRATION_DATE > 5000 OR EXPIRATION_DATE is null), with args [promo, c1].
            final StringBuilder sb = new StringBuilder("SELECT * FROM Inbox WHERE ");
            // Values bound to the "?" placeholders, in order
            final List<Object> args = new ArrayList<>();
            // Tracks whether any filter has been written yet, so " AND " goes only between
            // conditions and never directly after WHERE.
            boolean hasPrevious = false;

            if (type != null) {
                sb.append("TYPE = ?");
                args.add(type);
                hasPrevious = true;
            }

            // Both date bounds are strict, so a message received exactly at from or to is
            // excluded; the millisecond value is written straight into the SQL text.
            if (from != null) {
                if (hasPrevious) {
                    sb.append(" AND ");
                }
                sb.append("RECEIVED_DATE > ");
                sb.append(from.getTime());
                hasPrevious = true;
            }

            if (to != null) {
                if (hasPrevious) {
                    sb.append(" AND ");
                }
                sb.append("RECEIVED_DATE < ");
                sb.append(to.getTime());
                hasPrevious = true;
            }

            if (status != null) {
                if (hasPrevious) {
                    sb.append(" AND ");
                }
                sb.append("STATUS = ?");
                args.add(status);
                hasPrevious = true;
            }

            // The customer condition always follows, so a joining AND is needed whenever at least
            // one filter was written.
            if (hasPrevious) {
                sb.append(" AND ");
            }

            // With no customer id, any customer-owned row is excluded, whatever the anonymous flag
            // says.
            if (TextUtils.isEmpty(this.customerId)) {
                // Only unidentified customer's messages will be selected
                sb.append(" CUSTOMER_ID is null");
            } else {
                // Returned items do not have any customerId or they belong to the current customer
                if (previousUser) {
                    // The parentheses keep the OR from combining with the earlier AND filters;
                    // without them every row with a null customer id would match whatever its
                    // type, dates or status.
                    sb.append("(CUSTOMER_ID = ?");
                    args.add(this.customerId);
                    sb.append(" OR CUSTOMER_ID is null)");
                }
                // Only the current customer's messages will be selected
                else {
                    sb.append("CUSTOMER_ID = ?");
                    args.add(this.customerId);
                }
            }

            // Only not expired messages or durable messages will be selected
            sb.append(" AND ").append("(EXPIRATION_DATE > ").append(timeProvider.getTimeInMillis()).append(" OR EXPIRATION_DATE is null)");

            // args holds values in the order their ? placeholders were appended (type, status,
            // then customer id), which is the order the binding needs.
            SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(sb.toString(), args.toArray());

            // Each row is mapped with toMessageConverter, which yields null for a row whose
            // payload JSON does not parse.
            return CollectionUtil.convert(daoProvider.getInboxRoomDao().getSelected(simpleSQLiteQuery), InboxMessageConverters.toMessageConverter);
        }

        @Override
        public final List<InboxMessage> getOnFailedResult() {
            // A failed query yields an empty list, so callers see no messages instead of null.
            return new ArrayList<>(0);
        }
}
