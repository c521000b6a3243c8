/*
 * Defines the navigation route for the fable category detail screen. The routing framework reads
 * its two path patterns, its middleware list and its top-level flag. When asked, it builds a
 * FableCategoryDetailFragment whose argument bundle carries the category id from args. args must
 * be assigned before createFragment runs, or the fragment gets an empty bundle.
 */
package com.norsavio.features.fable.categorydetail.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import routing.FragmentRoute;
import routing.RouteEntry;
import routing.RouteMiddleware;

public final class FableCategoryDetailRoute extends FragmentRoute<FableCategoryDetailRoute.CategoryDetailArgs> {
    public CategoryDetailArgs args;
    /**
     * Starts with a single RouteMiddleware, held in a mutable list so more entries can be added
     * later.
     */
    public ArrayList middlewares = (ArrayList) CollectionsKt.mutableListOf(new RouteEntry[]{new RouteMiddleware()});

    /**
     * Immutable value holder for the route's arguments. equals and hashCode look only at
     * categoryId, so two instances with the same id are interchangeable as keys.
     */
    public static final class CategoryDetailArgs {

        public final int categoryId;

        public CategoryDetailArgs(int categoryId) {
            this.categoryId = categoryId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CategoryDetailArgs)) {
                return false;
            }
            CategoryDetailArgs categoryDetailArgs = (CategoryDetailArgs) other;
            return this.categoryId == categoryDetailArgs.categoryId;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.categoryId);
        }

        @Override
        public final String toString() {
            return x0_2.c(android.support.v4.media.a_2.g("Args(categoryId="), this.categoryId, ')');
        }
    }

    /**
     * The second pattern names the placeholder ARGS_CATEGORY_ID, the same token that
     * createFragment uses as the bundle key.
     */
    public final List<String> paths = CollectionsKt.listOf(new String[]{"/fableCategoryDetail", "/fableCategoryDetail/<ARGS_CATEGORY_ID>"});

    public boolean isTopLevel = true;

    @Override
    public final List<RouteEntry> getMiddlewares() {
        return this.middlewares;
    }

    @Override
    public final List<String> getPaths() {
        return this.paths;
    }

    @Override
    public final boolean isTopLevel() {
        return this.isTopLevel;
    }

    @Override
    public final Fragment createFragment() {
        FableCategoryDetailFragment.Companion companion = FableCategoryDetailFragment.Companion;
        CategoryDetailArgs args = this.args;
        // A null args becomes a null id, so the bundle key below is skipped rather than set to a
        // default.
        Integer numValueOf = args != null ? Integer.valueOf(args.categoryId) : null;
        Objects.requireNonNull(companion);
        FableCategoryDetailFragment fableCategoryDetailFragment = new FableCategoryDetailFragment();
        Bundle bundle = new Bundle();
        if (numValueOf != null) {
            // The id is stored under "ARGS_CATEGORY_ID". The fragment sees no key at all when no
            // args were given.
            bundle.putInt("ARGS_CATEGORY_ID", numValueOf.intValue());
        }
        fableCategoryDetailFragment.setArguments(bundle);
        return fableCategoryDetailFragment;
    }
}
