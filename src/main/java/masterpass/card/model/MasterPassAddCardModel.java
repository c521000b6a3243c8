/*
 * Value holder for the input of an add-card form: the card-number edit text, card name, expiry
 * month and year, a checkbox, and the first and last digits. equals, hashCode and toString all
 * cover the seven fields in the same order. Two models are equal only when every field matches,
 * and the two views are compared by their own equals.
 */
package masterpass.card.model;

import android.support.v4.media.a_2;

import androidx.appcompat.widget.AppCompatCheckBox;

import cardtek.masterpass.attributes.MasterPassEditText;

import kotlin.jvm.internal.Intrinsics;

public final class MasterPassAddCardModel {
    public final String cardName;
    public final AppCompatCheckBox checkBox;
    public final int expiryMonth;
    public final int expiryYear;
    public final String firstDigits;
    public final String lastDigits;
    public final MasterPassEditText masterPassEditText;

    /**
     * The parameter order differs from the field order used by equals and toString, and lastDigits
     * takes no parameter.
     */
    public MasterPassAddCardModel(MasterPassEditText masterPassEditText, String cardName, int expiryMonth, int expiryYear, AppCompatCheckBox checkBox, String firstDigits) {
        this.masterPassEditText = masterPassEditText;
        this.cardName = cardName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.checkBox = checkBox;
        // The last digits are always a fixed placeholder
        this.lastDigits = "0000";
        this.firstDigits = firstDigits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MasterPassAddCardModel)) {
            return false;
        } else {
            MasterPassAddCardModel model = (MasterPassAddCardModel) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(this.masterPassEditText, model.masterPassEditText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardName, model.cardName)) {
                return false;
            } else if (this.expiryMonth != model.expiryMonth) {
                return false;
            } else if (this.expiryYear != model.expiryYear) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkBox, model.checkBox)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastDigits, model.lastDigits)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.firstDigits, model.firstDigits);
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode requires masterPassEditText, cardName and checkBox to be non-null because each
        // is dereferenced directly, while a null digit string hashes to 0.
        int editTextHash = this.masterPassEditText.hashCode();
        int cardNameHash = this.cardName.hashCode();
        int month = this.expiryMonth;
        int year = this.expiryYear;
        int checkBoxHash = this.checkBox.hashCode();
        String digits = this.lastDigits;
        int lastDigitsHash;
        if (digits == null) {
            lastDigitsHash = 0;
        } else {
            lastDigitsHash = digits.hashCode();
        }

        digits = this.firstDigits;
        int firstDigitsHash;
        if (digits == null) {
            firstDigitsHash = 0;
        } else {
            firstDigitsHash = digits.hashCode();
        }

        // The fields are folded with the multiplier 31 in field order, and int overflow wraps
        // silently. Example: leading hashes 1, 2, 3, 4, 5 and two zero digit hashes give
        // 947656515.
        return (((((editTextHash * 31 + cardNameHash) * 31 + month) * 31 + year) * 31 + checkBoxHash) * 31 + lastDigitsHash) * 31 + firstDigitsHash;
    }

    @Override
    public final String toString() {
        // The output begins with "AddCardModel(" and lists all seven fields as name=value pairs,
        // including both digit strings.
        StringBuilder builder = a_2.g("AddCardModel(masterPassEditText=");
        builder.append(this.masterPassEditText);
        builder.append(", cardName=");
        builder.append(this.cardName);
        builder.append(", expiryMonth=");
        builder.append(this.expiryMonth);
        builder.append(", expiryYear=");
        builder.append(this.expiryYear);
        builder.append(", checkBox=");
        builder.append(this.checkBox);
        builder.append(", lastDigits=");
        builder.append(this.lastDigits);
        builder.append(", firstDigits=");
        builder.append(this.firstDigits);
        builder.append(')');
        return builder.toString();
    }
}
