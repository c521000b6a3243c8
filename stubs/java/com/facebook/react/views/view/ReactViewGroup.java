// Stand-in for React Native (com.facebook.react:react-android needs newer AndroidX than Debian's aapt links here): only the members the AppConnect SDK calls.
package com.facebook.react.views.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The native view behind React Native's View component. */
public class ReactViewGroup extends FrameLayout {
    public ReactViewGroup(final Context context) {
        super(context);
    }
}
