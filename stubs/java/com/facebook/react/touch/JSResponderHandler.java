// Stand-in for React Native (com.facebook.react:react-android needs newer AndroidX than Debian's aapt links here): only the members the AppConnect SDK calls.
package com.facebook.react.touch;

/** Tracks which native view holds the JavaScript touch responder. */
public class JSResponderHandler {
}
