// Stand-in for React Native (com.facebook.react:react-android needs newer AndroidX than Debian's aapt links here): only the members the AppConnect SDK calls.
package com.facebook.react.bridge;

/** The arguments of a command that JavaScript sends to a native view. */
public interface ReadableArray {
}
