package com.valranix.appconnect.sdk.util;

/**
 * Facts about the device build, behind an interface so that version checks can be swapped.
 */
public interface BuildInfoProvider {
    boolean isAtLeastApi19();
    boolean isAtLeastApi20();
    boolean isAtLeastApi21();
    boolean isAtLeastApi23();
    boolean isAtLeastApi24();
    boolean isAtLeastApi26();
    boolean isAtLeastApi27();
    boolean isAtLeastApi29();
    boolean isAtLeastApi31();
    String getBrand();
    String getModel();
    String getOsVersion();
}
