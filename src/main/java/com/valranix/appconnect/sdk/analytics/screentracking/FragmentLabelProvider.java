package com.valranix.appconnect.sdk.analytics.screentracking;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Labels fragments for screen tracking.
 */
final class FragmentLabelProvider extends LabelMapping {
    FragmentLabelProvider(final Context context, final String mappingFile) {
        super(context, mappingFile);
    }

    String getLabel(final Fragment fragment) {
        return labelOf(fragment.getClass());
    }
}
