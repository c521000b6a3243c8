package com.valranix.appconnect.sdk.analytics.screentracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Assigns and remembers view ids.
 */
final class ViewIdStorage<T> {

    private static final String VIEW_ID_BUNDLE_KEY = "appconnect.customviewtracker.id";

    /**
     * Keys are held weakly, so an entry disappears once its view is garbage collected.
     */
    private final WeakHashMap<T, Integer> idMap;
    private final Logger logger;

    public ViewIdStorage(final Logger logger) {
        this(logger, new WeakHashMap<T, Integer>());
    }

    private ViewIdStorage(final Logger logger, final WeakHashMap<T, Integer> idMap) {
        this.idMap = idMap;
        this.logger = logger;
    }

    /**
     * Assigns an id to m_view. An assigned id does not change for a view. When an id is found in
     * the saved instance state bundle, the same old id is reused.
     */
    public final void assignId(@NonNull final T m_view, @Nullable final Bundle savedInstanceState) {
        Integer id = idMap.get(m_view);

        // If passed view does not have its id assigned, try to restore its id from saved
        // instance state bundle.
        if (id == null && savedInstanceState != null) {
            // An id found in the bundle is reused, so a recreated view keeps the id of the
            // instance it replaces.
            id = (Integer) savedInstanceState.get(VIEW_ID_BUNDLE_KEY);
        }

        // If there is still no id, generate it using view hash.
        if (id == null) {
            id = m_view.hashCode();
            idMap.put(m_view, id);
        }

        // Make sure the id is stored only for the passed view, replacing an older reference.
        T key = null;
        // Only the first entry holding this id is checked. If it belongs to another object, that
        // object loses the id and the passed view takes it.
        for (final Map.Entry<T, Integer> entry : idMap.entrySet()) {
            if (id.equals(entry.getValue())) {
                key = entry.getKey();
                break;
            }
        }

        if (key != m_view) {
            // If no entry held the id, the key is null and this removal does nothing.
            idMap.remove(key);
            idMap.put(m_view, id);
        }
    }

    /**
     * @return Gets an assigned id of a view. This id should have been assigned by
     * assignId method.
     */
    public final int getId(@NonNull final T m_view) {
        final Integer id = idMap.get(m_view);
        if (id != null) {
            return id;
        } else {
            logger.error(StringBuilderFactory.newStringBuilder("Cant find an id for ")
                    .append(m_view.getClass().getSimpleName()).toString());
            // 0 is returned for a view that was never assigned an id. The error is logged instead
            // of thrown.
            return 0;
        }
    }

    /**
     * @param m_view         View for which current id would be stored
     * @param savedInstanceState Bundle to use for serialization.
     */
    public final void saveIdToBundle(@NonNull final T m_view, @NonNull final Bundle savedInstanceState) {
        final Integer id = idMap.get(m_view);
        if (id != null) {
            savedInstanceState.putInt(VIEW_ID_BUNDLE_KEY, id);
        }
    }
}
