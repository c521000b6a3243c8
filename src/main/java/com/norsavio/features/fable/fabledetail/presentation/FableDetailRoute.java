/*
 * Defines the navigation route for the fable detail screen. The routing framework reads its two
 * path patterns, one middleware and top-level flag. createFragment builds a FableDetailFragment
 * and puts the fable id from args into its bundle under ARGS_FABLE_ID, the key the fragment reads
 * in onCreate. With args unset, the bundle is empty and the fragment keeps its fableId of -1.
 */
package com.norsavio.features.fable.fabledetail.presentation;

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

public final class FableDetailRoute extends FragmentRoute<FableDetailRoute.FableDetailArgs> {
    public FableDetailArgs args;
    /**
     * Mutable list seeded with one RouteMiddleware.
     */
    public ArrayList middlewares = (ArrayList) CollectionsKt.mutableListOf(new RouteEntry[]{new RouteMiddleware()});

    /**
     * Value holder whose equality and hash depend only on fableId.
     */
    public static final class FableDetailArgs {

        public final int fableId;

        public FableDetailArgs(int fableId) {
            this.fableId = fableId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FableDetailArgs)) {
                return false;
            }
            FableDetailArgs fableDetailArgs = (FableDetailArgs) other;
            return this.fableId == fableDetailArgs.fableId;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.fableId);
        }

        @Override
        public final String toString() {
            return x0_2.c(android.support.v4.media.a_2.g("Args(fableId="), this.fableId, ')');
        }
    }

    /**
     * The placeholder in the second pattern matches the ARGS_FABLE_ID bundle key.
     */
    public final List<String> paths = CollectionsKt.listOf(new String[]{"/fableDetail", "/fableDetail/<ARGS_FABLE_ID>"});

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
        FableDetailFragment.Companion companion = FableDetailFragment.INSTANCE;
        FableDetailArgs args = this.args;
        // Null args leave the id null, so no key is written below.
        Integer numValueOf = args != null ? Integer.valueOf(args.fableId) : null;
        Objects.requireNonNull(companion);
        FableDetailFragment fableDetailFragment = new FableDetailFragment();
        Bundle bundle = new Bundle();
        if (numValueOf != null) {
            // A missing key makes FableDetailFragment fall back to -1.
            bundle.putInt("ARGS_FABLE_ID", numValueOf.intValue());
        }
        fableDetailFragment.setArguments(bundle);
        return fableDetailFragment;
    }
}
