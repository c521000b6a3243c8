/*
 * Holds an array of messages from an activation reply; the shown constructor leaves it null, and
 * equality and hashing work on the array contents rather than its identity.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ActivateResponse {
    private final String[] messages;

    public ActivateResponse() {
        this.messages = null;
    }

    @Override
    public final String toString() {
        return d_2.e(a_2.g("ActivateResponse(messages="), Arrays.toString(this.messages), ')');
    }

    public final String[] getMessages() {
        return this.messages;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateResponse)) {
            return false;
        }
        // Arrays.equals compares element by element, so responses with equal messages in the same
        // order match, and two null arrays match too.
        return Arrays.equals(this.messages, ((ActivateResponse) obj).messages);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String[] messages = this.messages;
        if (messages == null) {
            return 0;
        }
        return Arrays.hashCode(messages);
    }
}
