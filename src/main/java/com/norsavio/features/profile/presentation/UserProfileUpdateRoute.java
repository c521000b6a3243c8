/*
 * Route for "/profileUpdate" that builds a UserProfileUpdateFragment and passes an optional card
 * name and permission type through its argument bundle. The caller sets args before
 * createFragment; when args is null, both bundle entries are null. There are no interceptors, and
 * the bottom bar is hidden.
 */
package com.norsavio.features.profile.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import location.PermissionType;

import routing.FragmentRoute;
import routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Args is the route's argument type; its equals and hashCode compare both fields.
 */
public final class UserProfileUpdateRoute extends FragmentRoute<UserProfileUpdateRoute.Args> {

    /**
     * the arguments passed to the fragment
     */
    public UserProfileUpdateRoute.Args args;

    /**
     * The interceptors added to the route
     */
    public ArrayList interceptors=new ArrayList<>();

    /**
     * The paths handled by the route
     */
    public final List<String> paths=CollectionsKt.listOf("/profileUpdate");

    @Override
    public final List<String> getPaths() {
        return paths;
    }
    @Override
    public final List<RouteEntry> getInterceptors() {
        // Starts empty, so no interceptor runs for this route unless one is added to the list.
        return interceptors;
    }
    @Override
    public final boolean isBottomBarVisible() {return false;}


    @Override
    public final Fragment createFragment() {
         // Read once into a local so both null checks see the same Args.
         UserProfileUpdateRoute.Args args=this.args;
        java.lang.String cardName=null;
        java.lang.String permissionString=null;
        if(args!=null){
            cardName=args.cardName;
        }
        if(args!=null && args.permissionType!=null){
            // The permission is stored as its name() string. For example, Args(null, type) gives
            // ARG_SELECTED_CARD null and ARG_REQUESTED_ABROAD_PERMISSION type.name().
            permissionString=args.permissionType.name();
        }

        Objects.requireNonNull(UserProfileUpdateFragment.Companion);
        Fragment fragment=new UserProfileUpdateFragment();
        Bundle bundle=new Bundle();
        // putString accepts null, so missing values are stored as null entries under both keys.
        bundle.putString("ARG_SELECTED_CARD",cardName);
        bundle.putString("ARG_REQUESTED_ABROAD_PERMISSION",permissionString);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     *Handle the arguments of the fragment that needs to be passed to it
     */
    public static final class Args {

        /**
         * Name of the selected card
         */
        public final java.lang.String cardName;

        /**
         * The permission type to request
         */
        public final PermissionType permissionType;

        public Args(PermissionType permissionType) {
            // Leaves the card name null.
            this(null, permissionType);
        }

        /**
         * cardName and permissionType may be null; createFragment() then writes null for them.
         */
        public Args(java.lang.String cardName, PermissionType permissionType) {
            this.cardName = cardName;
            this.permissionType = permissionType;
        }

        @Override
        public String toString() {
            // Appends cardName, then the permissionType label and value, and closes with ')'.
            return android.support.v4.media.a_2.g("Args(cardName=").append(this.cardName).append(", permissionType=").append(this.permissionType).append(')').toString();
        }

        @Override
        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            } else if (!(p0 instanceof UserProfileUpdateRoute.Args)) {
                return false;
            } else {
                UserProfileUpdateRoute.Args other = (UserProfileUpdateRoute.Args)p0;
                // Intrinsics.areEqual treats two nulls as equal, so Args(null, p) equals another
                // Args(null, p).
                if (!Intrinsics.areEqual(this.cardName, other.cardName)) {
                    return false;
                } else {
                    // permissionType is compared by reference.
                    return this.permissionType == other.permissionType;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.cardName == null ? 0 : this.cardName.hashCode();
            // A null field counts as 0. With cardName "A" and a null permission, the result is 65
            // * 31 = 2015; equal Args always hash alike because both methods use the same fields.
            result = result * 31 + (this.permissionType == null ? 0 : this.permissionType.hashCode());
            return result;
        }
    }
}
