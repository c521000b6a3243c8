/*
 * Wraps an Android View with a carousel flag that depends only on which constructor ran. The
 * View-only constructor marks the instance a carousel, while the no-argument and four-argument
 * constructors leave the flag false. equals and hashCode both use the view and the flag.
 */
package assistant;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrinoMexView {
    public final boolean isCarousel;
    /**
     * view is public and mutable, and changing it changes hashCode, so don't change it while the
     * instance sits in a hash-based collection.
     */
    public View view;

    public PrinoMexView() {
        // Passes a null view, and the mask and marker arguments play no part in the four-argument
        // body.
        this(null, false, 1, null);
    }

    // The flag argument is ignored: this constructor always builds a non-carousel view.
    public PrinoMexView(View view, boolean carousel, int mask, DefaultConstructorMarker marker) {
        this.isCarousel = false;
        this.view = view;
    }

    public String toString() {
        return "PrinoMexView(view=" + this.view + ", isCarousel=" + this.isCarousel + ')';
    }

    public PrinoMexView(View view) {
        this.isCarousel = true;
        this.view = view;
    }

    public int hashCode() {
        // Example: a null view with isCarousel true hashes to 0*31+1 = 1, and with isCarousel
        // false it hashes to 0.
        int result = this.view == null ? 0 : this.view.hashCode();
        int shifted = result * 31;
        int flag = this.isCarousel ? 1 : 0;

        result = flag + shifted;
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrinoMexView)) {
            return false;
        } else {
            PrinoMexView that = (PrinoMexView) other;
            if (!Intrinsics.areEqual(this.view, that.view)) {
                return false;
            } else {
                return this.isCarousel == that.isCarousel;
            }
        }
    }
}
