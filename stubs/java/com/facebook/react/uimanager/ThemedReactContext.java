// Stand-in for React Native (com.facebook.react:react-android needs newer AndroidX than Debian's aapt links here): only the members the AppConnect SDK calls.
package com.facebook.react.uimanager;

import android.content.Context;
import android.content.ContextWrapper;

/** The context React Native creates native views in. */
public class ThemedReactContext extends ContextWrapper {
    public ThemedReactContext(final Context base) {
        super(base);
    }
}
