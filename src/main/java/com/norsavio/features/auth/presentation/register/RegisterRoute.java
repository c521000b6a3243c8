/*
 * Route for the register screen, with paths taken from j_2.x applied to "/register", that reports
 * no auth requirement. createFragment builds a RegisterFragment and attaches an argument Bundle.
 * RegisterArgs holds the two auto-complete strings; its constructor flags replace either one with
 * an empty string, and it has value-style equals, hashCode and toString over both fields.
 */
package com.norsavio.features.auth.presentation.register;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

import routing.FragmentRoute;
import routing.RouteEntry;

public class RegisterRoute extends FragmentRoute<RegisterRoute.RegisterArgs> {
    /**
     * Starts empty and is returned as-is by getEntries, so every caller shares this one list.
     */
    public ArrayList<RouteEntry> entries = new ArrayList<RouteEntry>();

    public final List<String> paths = j_2.x("/register");

    @Override
    public List<String> getPaths() {
        return this.paths;
    }

    @Override
    public List<RouteEntry> getEntries() {
        return this.entries;
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        // The auto-complete setters are created for the bundle but not invoked.
        new PhoneNumberAutoCompleteSetter(bundle);
        new CardNumberAutoCompleteSetter(bundle);
        // Nothing in this method writes to the bundle, so the fragment's arguments hold no
        // entries.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isAuthRequired() {
        return false;
    }

    public static final class RegisterArgs {
        public final String phoneNumberAutoComplete;

        public final String cardNumberAutoComplete;

        public RegisterArgs() {
            // Passing 3 sets both flag bits, so both nulls are replaced and both fields become
            // empty strings.
            this(null, null, 3);
        }

        // Bit 1 and bit 2 of defaults replace the matching argument with an empty string.
        public RegisterArgs(String phoneNumberAutoComplete, String cardNumberAutoComplete, int defaults) {
            if ((defaults & 0x1) != 0)
                phoneNumberAutoComplete = "";
            if ((defaults & 0x2) != 0)
                cardNumberAutoComplete = "";
            // These checks run after the defaults are applied, so a null passed without its flag
            // bit throws. For example, (null, "x", 2) replaces only the card number and then fails
            // on phoneNumberAutoComplete.
            Intrinsics.checkNotNullParameter(phoneNumberAutoComplete, "phoneNumberAutoComplete");
            Intrinsics.checkNotNullParameter(cardNumberAutoComplete, "cardNumberAutoComplete");
            this.phoneNumberAutoComplete = phoneNumberAutoComplete;
            this.cardNumberAutoComplete = cardNumberAutoComplete;
        }

        @Override
        public String toString() {
            return "Args(phoneNumberAutoComplete=" + this.phoneNumberAutoComplete + ", cardNumberAutoComplete=" + this.cardNumberAutoComplete + ')';
        }

        @Override
        public int hashCode() {
            // Computed as the phone hash times 31 plus the card hash. Neither field can be null
            // after construction, so no null guard is needed.
            int i = this.phoneNumberAutoComplete.hashCode();
            return i * 31 + this.cardNumberAutoComplete.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof RegisterArgs))
                return false;
            RegisterArgs registerArgs = (RegisterArgs) other;
            // Two instances are equal only when both strings match, each compared with
            // Intrinsics.areEqual.
            return !Intrinsics.areEqual(this.phoneNumberAutoComplete, registerArgs.phoneNumberAutoComplete) ? false : (!Intrinsics.areEqual(this.cardNumberAutoComplete, registerArgs.cardNumberAutoComplete)) ? false : true;
        }
    }
}
