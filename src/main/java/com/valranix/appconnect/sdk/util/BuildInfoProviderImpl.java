/*
 * Answers platform questions from android.os.Build. Each isAtLeastApiN compares the device's
 * SDK_INT with the matching version code, and the string getters return the brand, the model and
 * the release name.
 */
package com.valranix.appconnect.sdk.util;

import android.os.Build;

public final class BuildInfoProviderImpl implements BuildInfoProvider {

    @Override
    public boolean isAtLeastApi19() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Override
    public boolean isAtLeastApi20() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }

    @Override
    public boolean isAtLeastApi21() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public boolean isAtLeastApi23() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public boolean isAtLeastApi24() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    @Override
    public boolean isAtLeastApi26() {
        // 26 is the API level of Android O, so this literal gives the same result as the version
        // code would.
        return Build.VERSION.SDK_INT >= 26;
    }

    @Override
    public boolean isAtLeastApi27() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }

    @Override
    public boolean isAtLeastApi29() {
        // Example: on an API 28 device isAtLeastApi27 is true and isAtLeastApi29 is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public boolean isAtLeastApi31() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    @Override
    public String getBrand() {
        return Build.BRAND;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getOsVersion() {
        // RELEASE is the user-visible version string, such as "12", not the SDK integer.
        return Build.VERSION.RELEASE;
    }
}
