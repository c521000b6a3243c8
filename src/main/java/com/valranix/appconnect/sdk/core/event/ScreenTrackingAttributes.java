/*
 * Builds the attribute map for one screen view. The constructor picks a label: the given one cut
 * to 80 characters, or the view class when the label is null or empty. It hashes that label with
 * MD5 to form the view id, and stores the class, label and id under the
 * ScreenTrackingAttributeNames keys. Enter and exit times are converted from epoch values to dates
 * when they are set. setExtras rebuilds the custom extras from the given map.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingAttributeNames;
import com.valranix.appconnect.sdk.util.AppConnectHashUtil;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.HashUtil;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.Map;

public final class ScreenTrackingAttributes extends ExtrasAttributeBuilder<ScreenTrackingAttributes> {

    /**
     * Labels longer than this are cut; shorter ones are left as they are.
     */
    private static final int MAX_LABEL_LEN = 80;
    /**
     * Fixed at construction and also stored as the view id attribute, so getViewId and the map
     * always agree.
     */
    private final String viewId;

    public ScreenTrackingAttributes(@NonNull final String viewClass, @Nullable final String label) {
        // Uses the shared AppConnectHashUtil instance; the other constructor accepts a different
        // HashUtil.
        this(viewClass, label, AppConnectHashUtil.getInstance());
    }

    public ScreenTrackingAttributes(
            @NonNull final String viewClass,
            @Nullable final String label,
            @NonNull final HashUtil hashUtil
    ) {
        final String trimmedLabel;
        // For a null or empty label the view class is used uncut, so a class name over 80
        // characters is kept whole as the label.
        if (TextUtils.isEmpty(label)) {
            trimmedLabel = viewClass;
        } else {
            trimmedLabel = truncateLabel(label);
        }

        // A null hash falls back to the view class, so the view id is never null as long as
        // viewClass is not.
        final String hash = hashUtil.md5(trimmedLabel);
        this.viewId = hash == null ? viewClass : hash;
        putAttribute(viewClass, ScreenTrackingAttributeNames.VIEW_CLASS.getAttributeName());
        putAttribute(trimmedLabel, ScreenTrackingAttributeNames.VIEW_LABEL.getAttributeName());
        putAttribute(viewId, ScreenTrackingAttributeNames.VIEW_ID.getAttributeName());
    }

    /**
     * Returns the MD5 hash of the view label (or of the view class when there is no label),
     * or the view class if hashing fails.
     */
    @NonNull
    public String getViewId() {
        return viewId;
    }

    /**
     * For a 100-character label this returns the first 80 characters; labels of 80 characters or
     * fewer come back unchanged.
     */
    private static String truncateLabel(@NonNull final String originalLabel) {
        return (originalLabel.length() > MAX_LABEL_LEN)
                ? originalLabel.substring(0, MAX_LABEL_LEN) : originalLabel;
    }

    /**
     * @param enterTime time that is entering the screen
     * @return ScreenTrackingAttributes
     */
    @NonNull
    public ScreenTrackingAttributes setEnterTimeInfo(final long enterTime) {
        // The epoch value is converted to a date before it is stored; the raw number is not kept.
        String attributeName = ScreenTrackingAttributeNames.ENTER_TIME.getAttributeName();
        putAttribute(
                DateTimeUtil.convertEpochToDate(enterTime),
                attributeName
        );
        return self();
    }

    /**
     * @param enterTime time that is entering the screen
     * @param exitTime  time that is exiting the screen
     * @param duration  duration of the screen
     * @return ScreenTrackingAttributes
     */
    @NonNull
    public ScreenTrackingAttributes setExitTimeInfo(final long enterTime, final long exitTime, final long duration) {
        // Writes the enter time again alongside the exit time, so an exit event is complete even
        // without setEnterTimeInfo. The duration is stored as given rather than computed from the
        // two times, so it can differ from exitTime minus enterTime.
        String attributeName = ScreenTrackingAttributeNames.ENTER_TIME.getAttributeName();
        putAttribute(
                DateTimeUtil.convertEpochToDate(enterTime),
                attributeName
        );
        attributeName = ScreenTrackingAttributeNames.EXIT_TIME.getAttributeName();
        putAttribute(
                DateTimeUtil.convertEpochToDate(exitTime),
                attributeName
        );
        attributeName = ScreenTrackingAttributeNames.DURATION.getAttributeName();
        putAttribute(
                duration,
                attributeName
        );
        return self();
    }

    /**
     * @param extras Map<String, Object>
     * @return ScreenTrackingAttributes
     */
    @NonNull
    public ScreenTrackingAttributes setExtras(@NonNull final Map<String, Object> extras) {
        // clearExtras is called before copying, then each entry is added through
        // putCustomAttribute; an empty map adds nothing.
        this.clearExtras();
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            this.putCustomAttribute(entry.getKey(), entry.getValue());
        }
        return self();
    }

    @Override
    public ScreenTrackingAttributes self() {
        return this;
    }

}
