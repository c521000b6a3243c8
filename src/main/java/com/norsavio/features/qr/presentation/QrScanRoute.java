/*
 * Describes the "/qrScan" navigation entry, which builds a QRScanFragment and passes it optional
 * information text in its arguments under "ARG_QR_SCAN_INFORMATION". Navigation is guarded by a
 * PermissionGuard for Permission.QRReadCamera, and the route reports itself as single-top. Callers
 * set the public args field before the fragment is built. createFragment reads it at that moment,
 * so a later change reaches only fragments built afterwards. Args is a value holder whose equals,
 * hashCode and toString depend only on information.
 */
package com.norsavio.features.qr.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import navigation.FragmentRoute;
import navigation.PermissionGuard;
import navigation.RouteEntry;

import ff.j_2;

import java.util.ArrayList;
import java.util.List;

import permission.Permission;

import kotlin.jvm.internal.Intrinsics;

public final class QrScanRoute extends FragmentRoute<QrScanRoute.Args> {
    public final List<String> paths = j_2.x("/qrScan");
    public Args args;
    /**
     * The cast requires j_2.z to return an ArrayList; the list holds a single guard, the camera
     * permission check.
     */
    public ArrayList guards = (ArrayList) j_2.z(new RouteEntry[]{new PermissionGuard(Permission.QRReadCamera)});

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final Fragment createFragment() {
        String information;
        Args args = this.args;
        // A missing args field and an Args with null information both end up as a null string in
        // the bundle, so the fragment sees the same null either way.
        if (args != null) {
            information = args.information;
        } else {
            information = null;
        }

        Fragment fragment = new QRScanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_QR_SCAN_INFORMATION", information);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final List<RouteEntry> getGuards() {
        return this.guards;
    }

    @Override
    public final boolean isSingleTop() {
        return true;
    }

    public static final class Args {

        public final String information;

        public Args(String information) {
            this.information = information;
        }

        public Args() {
            this.information = null;
        }

        @Override
        public final String toString() {
            return "Args(information=" + ((Object) this.information) + ')';
        }

        @Override
        public final int hashCode() {
            String str = this.information;
            // Null information hashes to 0, which matches equals, where Intrinsics.areEqual treats
            // two null values as equal.
            if (str == null) {
                return 0;
            }

            return str.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Args)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.information, ((Args) obj).information)) {
                return false;
            }

            return true;
        }
    }
}
