/*
 * Route for "/otpVerify" that builds an OtpVerifyFragment and puts the OTP mode and validity time
 * in its argument bundle, taking each from args when set and from a default otherwise. The route
 * is not public and starts with no interceptors.
 */
package com.norsavio.features.auth.presentation.otp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import routing.FragmentRoute;
import routing.RouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OtpVerifyRoute extends FragmentRoute<OtpVerifyRoute.OtpVerifyArgs> {
    /**
     * May be null, and either field inside it may be null; createFragment handles each case
     * separately.
     */
    public OtpVerifyArgs args;
    public ArrayList interceptors;
    public final List<String> paths;

    public OtpVerifyRoute() {
        this.paths = CollectionsKt.listOf("/otpVerify");
        this.interceptors = new ArrayList<>();
    }

    @Override
    public final Fragment createFragment() {
        OtpVerifyFragment.Companion companion = OtpVerifyFragment.companion;
        OtpVerifyArgs currentArgs = this.args;
        // Defaults to login mode and a 120 second validity.
        OtpVerifyFragment.OtpMode mode;
        // Example: null args gives LOGIN, and args whose mode is null also gives LOGIN.
        if (currentArgs == null || (mode = currentArgs.mode) == null) {
            mode = OtpVerifyFragment.OtpMode.LOGIN;
        }
        Integer validity;
        int validitySeconds;
        // Example: validitySeconds 60 puts 60 in the bundle; null args or a null validitySeconds
        // puts 120.
        if (currentArgs != null && (validity = currentArgs.validitySeconds) != null) {
            validitySeconds = validity;
        } else {
            validitySeconds = 120;
        }
        Objects.requireNonNull(companion);
        Fragment fragment = new OtpVerifyFragment();
        Bundle bundle = new Bundle();
        // These two keys are the only arguments the fragment receives; putSerializable accepting
        // OtpMode means OtpMode is Serializable.
        bundle.putInt("ARG_OTP_VALIDITY_TIME_SECONDS", validitySeconds);
        bundle.putSerializable("ARG_OTP_MODE", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isPublic() {
        // Always false, unlike LoginRoute and OpetCardRoute, and not backed by a field.
        return false;
    }

    @Override
    public final List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }

    /**
     * Both fields are public and mutable, and createFragment reads them on each call, so a change
     * affects every fragment created afterwards.
     */
    public static final class OtpVerifyArgs {
        public OtpVerifyFragment.OtpMode mode;
        public Integer validitySeconds;
    }
}
