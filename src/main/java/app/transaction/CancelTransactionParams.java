/*
 * Value holder with final fields for the inputs of a cancel call: a transaction id, a required
 * reason and a cancel request. equals, hashCode and toString cover all three fields, so two
 * instances built from equal parts compare equal and hash alike.
 */
package app.transaction;

import android.support.v4.media.a_2;

import com.dratelix.data.model.CancelPaymentRequest;
import com.dratelix.data.model.CancelTransactionReason;

import kotlin.jvm.internal.Intrinsics;

public final class CancelTransactionParams {

    public final String transactionId;

    public final CancelTransactionReason reason;

    public final CancelPaymentRequest cancelRequest;

    public CancelTransactionParams(String transactionId, CancelTransactionReason reason, CancelPaymentRequest cancelRequest) {
        // Only reason is null-checked. transactionId and cancelRequest may be null, and hashCode
        // counts a null as 0.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.transactionId = transactionId;
        this.reason = reason;
        this.cancelRequest = cancelRequest;
    }

    public String toString() {
        StringBuilder builder = a_2.g("CancelTransactionParams(transactionId=");
        builder.append(this.transactionId);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", cancelRequest=");
        builder.append(this.cancelRequest);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelTransactionParams)) {
            return false;
        }
        CancelTransactionParams cancelTransactionParams = (CancelTransactionParams) obj;
        if (!Intrinsics.areEqual(this.transactionId, cancelTransactionParams.transactionId)) {
            return false;
        }
        // Reason is compared by reference, not with equals.
        if (this.reason != cancelTransactionParams.reason) {
            return false;
        }
        return Intrinsics.areEqual(this.cancelRequest, cancelTransactionParams.cancelRequest);
    }

    public int hashCode() {
        // Worked example: transactionId "a" hashes to 97, and if reason hashes to 5, (5 +
        // 97*31)*31 = 93372. With a null cancelRequest, that is the result.
        int result = (this.reason.hashCode() + ((this.transactionId == null ? 0 : this.transactionId.hashCode()) * 31)) * 31;
        CancelPaymentRequest cancelPaymentRequest = this.cancelRequest;
        return result + (cancelPaymentRequest == null ? 0 : cancelPaymentRequest.hashCode());
    }
}
