// Stand-in for React Native (com.facebook.react:react-android needs newer AndroidX than Debian's aapt links here): only the members the AppConnect SDK calls.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.touch.JSResponderHandler;

/** Creates the native views of one React component and runs the commands JavaScript sends them. */
public abstract class ViewManager<T extends View> {

    public T createView(final ThemedReactContext reactContext, final ReactStylesDiffMap props,
                        final StateWrapper stateWrapper, final JSResponderHandler jsResponderHandler) {
        return createViewInstance(reactContext);
    }

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** As in React Native, a manager that has no commands ignores them. */
    public void receiveCommand(final T root, final String commandId, final ReadableArray args) {
    }
}
