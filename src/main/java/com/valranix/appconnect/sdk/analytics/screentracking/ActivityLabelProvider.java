package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.content.Context;

/**
 * Labels activities for screen tracking.
 */
final class ActivityLabelProvider extends LabelMapping {
    ActivityLabelProvider(final Context context, final String mappingFile) {
        super(context, mappingFile);
    }

    String getLabel(final Activity activity) {
        return labelOf(activity.getClass());
    }
}
