/*
 * Defines the route for the MasterPass OTP screen: one path, no login required, and the same two
 * route entries as most payment routes. MasterPassOtpArgs holds an adjust-event flag and an
 * OtpType, and the route keeps it in the mutable args field. createFragment reads args when it is
 * called, so args must be set before that call if the screen needs arguments. The args are copied
 * into a Bundle on a new MasterPassOTPFragment, with the enum stored as its name string rather
 * than as the enum itself.
 */
package com.norsavio.features.payment.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.masterpass2.OtpType;

import routing.FragmentRoute;
import routing.PrimaryRouteEntry;
import routing.RouteEntry;
import routing.SecondaryRouteEntry;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class MasterPassOtpRoute extends FragmentRoute<MasterPassOtpRoute.MasterPassOtpArgs> {

    public static final class MasterPassOtpArgs {
        public final boolean isAdjustEvent;
        public final OtpType otpStatus;

        public MasterPassOtpArgs(boolean isAdjustEvent, OtpType otpStatus) {
            this.isAdjustEvent = isAdjustEvent;
            this.otpStatus = otpStatus;
        }

        @NonNull
        @Override
        public String toString() {
            return "Args(" +
                    "isAdjustEvent=" + this.isAdjustEvent + ", " +
                    "otpStatus=" + this.otpStatus +
                    ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MasterPassOtpArgs)) {
                return false;
            }

            MasterPassOtpArgs that = (MasterPassOtpArgs) other;
            if (this.isAdjustEvent != that.isAdjustEvent) {
                return false;
            }
            // OtpType is compared with ==, which is enough for enum constants and also treats two
            // null statuses as equal.
            return this.otpStatus == that.otpStatus;
        }

        @Override
        public int hashCode() {
            int result = 0;
            boolean bool1 = this.isAdjustEvent;
            // The flag adds 1 or 0. For example, true with a null status gives 31*(31*0+1)+0 = 31.
            result = 31 * result + (bool1 ? 1 : 0);
            OtpType otpStatus2 = this.otpStatus;
            result = 31 * result + (otpStatus2 == null ? 0 : otpStatus2.hashCode());
            return result;
        }
    }

    public MasterPassOtpRoute.MasterPassOtpArgs args;
    @NonNull
    public ArrayList interceptors = CollectionsKt.arrayListOf(new RouteEntry[]{new PrimaryRouteEntry(), new SecondaryRouteEntry()});
    @NonNull
    public final List<String> paths = CollectionsKt.listOf("/masterPassOtp");

    @NonNull
    @Override
    public Fragment createFragment() {
        // The flag is boxed so that null can mean "no args", which is different from false.
        Boolean isAdjustEvent = this.args != null ? this.args.isAdjustEvent : null;
        String otpStatus = null;
        if (this.args != null && this.args.otpStatus != null) {
            // name() turns the enum into a plain string such as its constant name, so the reading
            // side gets a String under OTP_STATUS, not an OtpType.
            otpStatus = this.args.otpStatus.name();
        }
        Fragment fragment = new MasterPassOTPFragment();
        // A Bundle is attached only when args exist. With null args the fragment is returned with
        // no arguments at all.
        if (isAdjustEvent != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_ADJUST_EVENT", isAdjustEvent);
            fragment.setArguments(bundle);
        }
        if (otpStatus != null) {
            // Keep arguments already set above instead of replacing them
            Bundle bundle = fragment.getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("OTP_STATUS", otpStatus);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @NonNull
    @Override
    public List<String> getPaths() {
        return this.paths;
    }

    @Override
    public boolean requiresAuth() {
        // The OTP screen can be opened without the route asking for authentication.
        return false;
    }

    @NonNull
    @Override
    public List<RouteEntry> getInterceptors() {
        return this.interceptors;
    }
}
