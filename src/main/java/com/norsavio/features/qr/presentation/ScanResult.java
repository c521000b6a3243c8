/*
 * Models the outcome of one QR scan. It is either a Success, which carries the decoded ZXing
 * Result, or an Error, which carries an optional throwable and a message that is always null. Both
 * variants compare by value: two Errors are equal when their throwables and messages match by
 * Intrinsics.areEqual, and two Successes when their results do. hashCode uses the same fields as
 * equals, so equal instances hash alike.
 */
package com.norsavio.features.qr.presentation;

import androidx.activity.result.d_2;

import com.google.zxing.Result;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScanResult {

    public static final class Error extends ScanResult {
        public final Throwable t;
        public final String message;

        public Error(Throwable t, int mask) {
            // Bit 0 of mask replaces t by its default (null); message always defaults to null.
            Throwable throwable = (mask & 1) != 0 ? null : t;
            // Example: mask 2 (binary 10) keeps t, while mask 3 (binary 11) drops it, and 3 is
            // what the no-argument constructor passes.
            this.t = throwable;
            this.message = null;
        }

        public Error() {
            this(null, 3);
        }

        @Override
        public final String toString() {
            return d_2.e(android.support.v4.media.a_2.g("Error(t=").append(t).append(", message="), message, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScanResult.Error)) {
                return false;
            }
            ScanResult.Error error = (ScanResult.Error) other;
            if (!Intrinsics.areEqual(t, error.t)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, error.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Throwable throwable = t;
            // Null fields count as 0. An Error with both fields null hashes to 0; otherwise the
            // hash is 31 times the throwable's hash plus the message's hash.
            int result = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String text = message;
            return result + (text != null ? text.hashCode() : 0);
        }
    }

    public static final class Success extends ScanResult {
        public final Result qrResult;

        public Success(Result qrResult) {
            this.qrResult = qrResult;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.g("Success(qrResult=").append(qrResult).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScanResult.Success)) {
                return false;
            }
            ScanResult.Success success = (ScanResult.Success) other;
            if (!Intrinsics.areEqual(qrResult, success.qrResult)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the result's own hash, which matches equals because equals compares only
            // qrResult.
            return qrResult.hashCode();
        }
    }
}
