/*
 * Keeps screen tracking attributes for fragments in a map keyed by fragment hash code.
 * onViewCreated tags the created view with its fragment under tagKey and stores attributes built
 * from the fragment class's simple name and a provider label. onRecordFragmentViewLabel overwrites
 * that entry with a custom label, so a lookup returns whichever was stored last.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;

import java.util.HashMap;

final class FragmentScreenTracker implements AppConnectFragmentTracker {

    /**
     * Keys are hash codes, not fragments, so no fragment is kept reachable. Nothing here removes
     * entries, and fragments with equal hash codes share one entry.
     */
    private final HashMap<Integer, ScreenTrackingAttributes> attributesByHash = new HashMap();
    private final FragmentLabelProvider labelProvider;
    private final int tagKey;

    public FragmentScreenTracker(@NonNull final FragmentLabelProvider labelProvider,
                                 @IdRes final int tagKey) {
        this.labelProvider = labelProvider;
        this.tagKey = tagKey;
    }

    @Override
    public final void onViewCreated(@NonNull final Fragment fragment,
                                    @NonNull final View view) {
        view.setTag(tagKey, fragment);

        final ScreenTrackingAttributes attributes = new ScreenTrackingAttributes(
                fragment.getClass().getSimpleName(), labelProvider.getLabel(fragment));
        attributesByHash.put(fragment.hashCode(), attributes);
    }

    @Override
    public final void onRecordFragmentViewLabel(@NonNull final Fragment fragment,
                                                @NonNull final String customLabel) {
        final int fragmentHashCode = fragment.hashCode();
        final ScreenTrackingAttributes attributes = new ScreenTrackingAttributes(
                fragment.getClass().getSimpleName(), customLabel);
        attributesByHash.put(fragmentHashCode, attributes);
    }

    @Override
    @Nullable
    public final ScreenTrackingAttributes getScreenTrackingAttributes(@NonNull final Fragment fragment) {
        // Returns null for a fragment that was passed to neither method above.
        return attributesByHash.get(fragment.hashCode());
    }
}
