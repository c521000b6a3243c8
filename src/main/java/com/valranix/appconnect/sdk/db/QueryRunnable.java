package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.util.Callback;

/**
 * One database task: runs its query against the DAOs and hands the result (or the failure result
 * when the query throws) to its callback.
 */
public abstract class QueryRunnable<T> implements Runnable {
    private final DaoProvider daoProvider;
    private final Callback<T> callback;

    protected QueryRunnable(final DaoProvider daoProvider, final Callback<T> callback) {
        this.daoProvider = daoProvider;
        this.callback = callback;
    }

    /** The query's result, of the runnable's result type. */
    public abstract Object query(DaoProvider daoProvider);

    public abstract T getOnFailedResult();

    /** Runs the query on the calling thread and returns its result. */
    @SuppressWarnings("unchecked")
    public final T runSync() {
        try {
            return (T) query(daoProvider);
        } catch (RuntimeException e) {
            daoProvider.getLogger().error("Database query " + getClass().getSimpleName() + " failed", e);
            return getOnFailedResult();
        }
    }

    @Override
    public final void run() {
        final T result = runSync();
        if (callback != null) {
            callback.onComplete(result);
        }
    }
}
