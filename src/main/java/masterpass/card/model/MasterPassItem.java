/*
 * Card entry whose JSON keys cardName, cardNumber and cardStatus are mapped by @SerializedName to
 * three private final fields, which are exposed through plain getters. equals compares all three
 * fields with Intrinsics.areEqual, and hashCode and toString use them in the order number, name,
 * status.
 */
package masterpass.card.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MasterPassItem {
    @SerializedName("cardName")
    private final String cardName;
    @SerializedName("cardNumber")
    private final String cardNumber;
    @SerializedName("cardStatus")
    private final String cardStatus;

    /**
     * The constructor takes the number before the name, unlike the order in which the fields are
     * declared.
     */
    public MasterPassItem(String cardNumber, String cardName, String cardStatus) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardStatus = cardStatus;
    }

    public final String getCardName() {
        return this.cardName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getCardStatus() {
        return this.cardStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MasterPassItem)) {
            return false;
        } else {
            MasterPassItem item = (MasterPassItem) other;
            if (!Intrinsics.areEqual(this.cardNumber, item.cardNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardName, item.cardName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cardStatus, item.cardStatus);
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode needs all three fields to be non-null, since each is dereferenced without a
        // check.
        int cardNumberHash = this.cardNumber.hashCode();
        int cardNameHash = this.cardName.hashCode();
        // Example: field hashes 1, 2 and 3 give 3 + (1*31 + 2)*31 = 1026.
        return this.cardStatus.hashCode() + (cardNumberHash * 31 + cardNameHash) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("MasterPassItem(cardNumber=");
        builder.append(this.cardNumber);
        builder.append(", cardName=");
        builder.append(this.cardName);
        builder.append(", cardStatus=");
        return d_2.e(builder, this.cardStatus, ')');
    }
}
