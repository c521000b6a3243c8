/*
 * Describes the "/savePlate" route and builds its WalletSavePlateFragment from the optional args
 * field. createFragment copies the description and plate number into a Bundle that becomes the
 * fragment's arguments. It links a target fragment with a request code only when both are given.
 * The caller must assign args before createFragment runs; if args is still null, the fragment gets
 * both strings as null and no target.
 */
package com.norsavio.features.wallet.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import routing.FragmentRoute;
import routing.RouteEntry;

public final class WalletSavePlateScreen extends FragmentRoute<WalletSavePlateScreen.SavePlateArgs> {

    /**
     * Left null by the constructor; createFragment treats null as no description, no plate number
     * and no target.
     */
    public SavePlateArgs args;
    /**
     * Raw list that getItems returns as is; nothing in this class adds to it, so it stays empty
     * unless a caller fills it.
     */
    public ArrayList items = new ArrayList();
    public final List<String> routes;

    /**
     * Value holder for the route's inputs; equals and hashCode cover all four fields, and two null
     * fields count as equal.
     */
    public static final class SavePlateArgs {
        public final String description;
        public final String plateNumber;
        public final Fragment targetFragment;
        public final Integer requestCode;

        public SavePlateArgs(String description, String plateNumber, Fragment targetFragment, Integer requestCode) {
            this.description = description;
            this.plateNumber = plateNumber;
            this.targetFragment = targetFragment;
            this.requestCode = requestCode;
        }

        public String toString() {
            return "Args(description=" + this.description + ", plateNumber=" + this.plateNumber + ", targetFragment=" + this.targetFragment + ", requestCode=" + this.requestCode + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavePlateArgs)) {
                return false;
            }
            SavePlateArgs savePlateArgs = (SavePlateArgs) obj;
            if (!Intrinsics.areEqual(this.description, savePlateArgs.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.plateNumber, savePlateArgs.plateNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.targetFragment, savePlateArgs.targetFragment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestCode, savePlateArgs.requestCode)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.description;
            int i = 0;
            String plate = this.plateNumber;
            // Folds the fields with the 31 multiplier, a null field counting as 0: with all four
            // null the result is ((0*31+0)*31+0)*31+0 = 0.
            int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (plate == null ? 0 : plate.hashCode())) * 31;
            Fragment fragment = this.targetFragment;
            int hashCode2 = (hashCode + (fragment == null ? 0 : fragment.hashCode())) * 31;
            Integer num = this.requestCode;
            if (num != null) {
                i = num.hashCode();
            }
            return hashCode2 + i;
        }
    }

    public WalletSavePlateScreen() {
        List<String> routeList;
        // Fixed single-entry route list, built once per screen instance and returned by getRoutes.
        routeList = CollectionsKt.listOf("/savePlate");
        this.routes = routeList;
    }

    @Override
    public Fragment createFragment() {
        String description;
        String plateNumber;
        Integer requestCode;
        WalletSavePlateFragment.Companion companion = WalletSavePlateFragment.COMPANION;
        SavePlateArgs currentArgs = this.args;
        description = currentArgs != null ? currentArgs.description : null;
        plateNumber = currentArgs != null ? currentArgs.plateNumber : null;
        WalletSavePlateFragment walletSavePlateFragment = new WalletSavePlateFragment();
        Bundle bundle = new Bundle();
        // Both keys are written even when the value is null, so the key is present in the
        // fragment's arguments either way.
        bundle.putString("WALLET_SAVE_PLATE_DESC", description);
        bundle.putString("PLATE_NUMBER", plateNumber);
        walletSavePlateFragment.setArguments(bundle);
        SavePlateArgs targetArgs = this.args;
        if (targetArgs != null) {
            Fragment fragment = targetArgs.targetFragment;
            // A target is set only when targetFragment and requestCode are both non-null; if
            // either is missing, the fragment gets no target and no error is raised.
            if (fragment != null && targetArgs != null && (requestCode = targetArgs.requestCode) != null) {
                walletSavePlateFragment.setTargetFragment(fragment, requestCode.intValue());
            }
        }
        return walletSavePlateFragment;
    }

    @Override
    public List<String> getRoutes() {
        return this.routes;
    }

    @Override
    public List<RouteEntry> getItems() {
        return this.items;
    }

    @Override
    public boolean isDismissible() {
        // Always true for this route.
        return true;
    }
}
