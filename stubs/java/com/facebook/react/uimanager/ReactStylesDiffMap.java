// Stand-in for React Native (com.facebook.react:react-android needs newer AndroidX than Debian's aapt links here): only the members the AppConnect SDK calls.
package com.facebook.react.uimanager;

/** The initial props a native view is created with. */
public class ReactStylesDiffMap {
}
