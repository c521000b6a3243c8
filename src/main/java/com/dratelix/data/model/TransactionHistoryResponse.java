/*
 * Wraps a list of transactions and gives the wrapper value semantics based only on that list.
 */
package com.dratelix.data.model;

import android.support.v4.media.MediaStringBuilders;

import androidx.activity.result.ResultStringJoiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TransactionHistoryResponse {
    /**
     * Initialized to null, so getTransactions can return null and callers should check before
     * iterating.
     */
    private final ArrayList<TransactionResponse> transactions = null;

    public final ArrayList<TransactionResponse> getTransactions() {
        return this.transactions;
    }


    @Override
    public final String toString() {
        StringBuilder builder = MediaStringBuilders.newBuilder("TransactionHistoryResponse(transactions=");
        return ResultStringJoiner.closeWithValue(builder, this.transactions, ')');
    }


    /**
     * Returns 0 for a null list, otherwise the list's element-wise hash.
     */
    @Override
    public final int hashCode() {
        ArrayList<TransactionResponse> arrayList = this.transactions;
        return arrayList == null ? 0 : arrayList.hashCode();
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionHistoryResponse)) {
            return false;
        }
        // Two wrappers are equal when both lists are null, or equal element by element through
        // TransactionResponse.equals.
        if (!Intrinsics.areEqual(this.transactions, ((TransactionHistoryResponse) other).transactions)) {
            return false;
        }
        return true;
    }
}
