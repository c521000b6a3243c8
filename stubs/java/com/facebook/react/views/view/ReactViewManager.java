// Stand-in for React Native (com.facebook.react:react-android needs newer AndroidX than Debian's aapt links here): only the members the AppConnect SDK calls.
package com.facebook.react.views.view;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

/** The manager of React Native's View component. */
public class ReactViewManager extends ViewManager<ReactViewGroup> {
    @Override
    protected ReactViewGroup createViewInstance(final ThemedReactContext reactContext) {
        return new ReactViewGroup(reactContext);
    }
}
