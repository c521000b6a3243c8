/*
 * Request body carrying a details string and a screen string, with value equality and hashing that
 * accept nulls.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class IvrRequest {

    private final String details;
    private final String screen;

    public IvrRequest(String details, String screen) {
        this.details = details;
        this.screen = screen;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("IvrRequest(details=");
        sb.append(this.details);
        sb.append(", screen=");

        return d_2.e(sb, this.screen, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IvrRequest)) {
            return false;
        }
        // details is compared before screen. Either may be null on both sides and still match.
        if (!Intrinsics.areEqual(this.details, ((IvrRequest) obj).details)) {
            return false;
        }
        return Intrinsics.areEqual(this.screen, ((IvrRequest) obj).screen);
    }

    @Override
    public final int hashCode() {
        // The branches give 31 * hash(details) + hash(screen), with nulls counting 0. For example,
        // details "a" and screen null yield 3007, and both null yield 0.
        if (this.details == null) {
            return this.screen == null ? 0 : this.screen.hashCode();
        }
        if (this.screen == null) {
            return this.details == null ? 0 : this.details.hashCode() * 31;
        }

        return this.screen.hashCode() + this.details.hashCode() * 31;
    }
}
