/*
 * Routes the free-content path to a new FreeContentFragment and copies whichever FreeContentArgs
 * values are present into that fragment's argument Bundle. The route framework reads getRoutes,
 * getContentItems and isEnabled, and createFragment reads the routes field. That field must be
 * assigned before createFragment for any argument to reach the fragment; while it is null the
 * fragment gets an empty Bundle. FreeContentArgs is a value holder whose equals and hashCode
 * compare all five fields.
 */
package com.norsavio.features.freecontent.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import app.purchase.model.GetContractParams;

import kotlin.jvm.internal.Intrinsics;

import routing.FragmentRoute;
import routing.RouteEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FreeContentFragmentFactory extends FragmentRoute<FreeContentFragmentFactory.FreeContentArgs> {

    /**
     * Starts empty and getContentItems returns this same list, not a copy, so a change made
     * through either is seen by both.
     */
    public ArrayList contentItems = new ArrayList<>();
    /**
     * Read by createFragment; while it is null, every Bundle entry is skipped.
     */
    public FreeContentArgs routes;

    @Override
    public final List<String> getRoutes() {
        return paths;
    }

    @Override
    public final List<RouteEntry> getContentItems() {
        return contentItems;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final Fragment createFragment() {
        FreeContentFragment.Companion companion = FreeContentFragment.Companion;
        FreeContentArgs args = this.routes;
        // Each value falls back to null when args is absent, and the checks below leave a null
        // value out of the Bundle instead of storing it.
        String str = null;
        String str2 = args != null ? args.pageTitle : null;
        String str3 = args != null ? args.keyword : null;
        String str4 = args != null ? args.content : null;
        GetContractParams getContractParams = args != null ? args.contractModel : null;
        if (args != null) {
            str = args.imageUrl;
        }
        Objects.requireNonNull(companion);
        FreeContentFragment freeContentFragment = new FreeContentFragment();
        // A key is written only for a non-null value, so a missing value means the key is absent
        // rather than mapped to null.
        Bundle bundle = new Bundle();
        if (str2 != null) {
            bundle.putString("ARG_PAGE_TITLE", str2);
        }
        if (str3 != null) {
            bundle.putString("ARG_FREE_CONTENT_KEYWORD", str3);
        }
        if (str4 != null) {
            bundle.putString("ARG_FREE_CONTENT_HTML_CONTENT", str4);
        }
        if (getContractParams != null) {
            // This is the only one of the five values stored with putSerializable; the other four
            // are Strings.
            bundle.putSerializable("ARG_FREE_CONTENT_GET_CONTRACT", getContractParams);
        }
        if (str != null) {
            bundle.putString("ARG_FREE_CONTENT_IMAGE_URL", str);
        }
        freeContentFragment.setArguments(bundle);
        return freeContentFragment;
    }

    public boolean enabled = true;

    /**
     * The single path's placeholder has the same name as the Bundle key used for the keyword.
     */
    public final List<String> paths = CollectionsKt.listOf("/freeContent/<ARG_FREE_CONTENT_KEYWORD>");

    /**
     * Immutable holder in which any of the five fields may be null.
     */
    public static final class FreeContentArgs {
        public final String pageTitle;
        public final String keyword;
        public final String content;
        public final GetContractParams contractModel;
        public final String imageUrl;

        @Override
        public final String toString() {
            return "Args(pageTitle=" + this.pageTitle + ", keyword=" + this.keyword + ", content=" + this.content + ", contractModel=" + this.contractModel + ", imageUrl=" + this.imageUrl + ')';
        }

        // Each set bit of mask leaves the matching parameter at its default (null).
        public FreeContentArgs(String pageTitle, String keyword, String content, GetContractParams contractModel, String imageUrl, int mask) {
            this.pageTitle = (mask & 1) != 0 ? null : pageTitle;
            this.keyword = (mask & 2) != 0 ? null : keyword;
            this.content = (mask & 4) != 0 ? null : content;
            this.contractModel = (mask & 8) != 0 ? null : contractModel;
            this.imageUrl = (mask & 16) != 0 ? null : imageUrl;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FreeContentArgs)) {
                return false;
            }
            FreeContentArgs freeContentArgs = (FreeContentArgs) obj;
            // Intrinsics.areEqual counts two nulls as equal, so two instances made with the no-arg
            // constructor are equal.
            return Intrinsics.areEqual(this.pageTitle, freeContentArgs.pageTitle) && Intrinsics.areEqual(this.keyword, freeContentArgs.keyword) && Intrinsics.areEqual(this.content, freeContentArgs.content) && Intrinsics.areEqual(this.contractModel, freeContentArgs.contractModel) && Intrinsics.areEqual(this.imageUrl, freeContentArgs.imageUrl);
        }

        /**
         * Mask 31 is 1+2+4+8+16, so every bit is set and all five fields end up null.
         */
        public FreeContentArgs() {
            this(null, null, null, null, null, 31);
        }

        @Override
        public final int hashCode() {
            String str = this.pageTitle;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.keyword;
            int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.content;
            int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
            GetContractParams getContractParams = this.contractModel;
            int hashCode4 = (hashCode3 + (getContractParams == null ? 0 : getContractParams.hashCode())) * 31;
            String str4 = this.imageUrl;
            return hashCode4 + (str4 != null ? str4.hashCode() : 0);
        }
    }
}
