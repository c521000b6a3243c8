/*
 * Immutable value holding a title and an int image, with equality and hashing over both fields.
 */
package app.opet.onboarding;

import androidx.fragment.app.x0_2;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingItem {
    public final String title;
    public final int image;

    public OnboardingItem(String title, int image) {
        this.title = title;
        this.image = image;
    }

    @Override
    public final String toString() {
        return x0_2.c(android.support.v4.media.a_2.g("OnboardingItem(title=").append(this.title).append(", image="), this.image, ')');
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // Example: a title whose hashCode is 10 with image 3 gives 10 * 31 + 3 = 313. A null title
        // throws here.
        return result * 31 + this.image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnboardingItem) {
                OnboardingItem item = (OnboardingItem) other;
                // Intrinsics.areEqual compares without calling equals on null, so two null titles
                // count as equal.
                if (Intrinsics.areEqual(this.title, item.title)) {
                    return this.image == item.image;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
