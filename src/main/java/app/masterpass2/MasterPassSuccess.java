/*
 * Immutable result of a successful payment-side operation, holding a reference number, a token and
 * a card id. It is built either through a bit mask that can drop the token, with no card id, or
 * directly from three strings. Equality and hashing cover all three fields.
 */
package app.masterpass2;

import java.util.Objects;

public final class MasterPassSuccess {

    public final String cardUniqueId;

    public final String refNo;

    public final String token;

    // Bit 2 of the mask drops the token; the card id is always left empty here
    public MasterPassSuccess(String refNo, String token, int defaultsMask) {
        // Worked example: with mask 4, 4 & 2 is 0, so the token is kept. With mask 6, 6 & 2 is 2,
        // so the token becomes null.
        String tokenOrDefault = (defaultsMask & 2) != 0 ? null : token;
        this.refNo = refNo;
        this.token = tokenOrDefault;
        this.cardUniqueId = null;
    }

    @Override
    public String toString() {
        return "MasterPassSuccessModel(refNo=" + this.refNo + ", token=" + this.token + ", cardUniqueId=" + this.cardUniqueId + ')';
    }

    /**
     * Used when all three values are known, as on transaction validation; no value is defaulted or
     * dropped.
     */
    public MasterPassSuccess(String refNo, String token, String cardUniqueId) {
        this.refNo = refNo;
        this.token = token;
        this.cardUniqueId = cardUniqueId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MasterPassSuccess))
            return false;
        MasterPassSuccess masterPassSuccess = (MasterPassSuccess) o;
        if (!Objects.equals(this.refNo, masterPassSuccess.refNo)) {
            return false;
        }
        if (!Objects.equals(this.token, masterPassSuccess.token)) {
            return false;
        }
        return Objects.equals(this.cardUniqueId, masterPassSuccess.cardUniqueId);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as ((refNo * 31) + token) * 31 + cardId, with a null token or card
        // id counting as 0, matching the fields compared in equals.
        int iHashCode = this.refNo.hashCode() * 31;
        String tokenValue = this.token;
        int iHashCode2 = (iHashCode + (tokenValue == null ? 0 : tokenValue.hashCode())) * 31;
        String cardId = this.cardUniqueId;
        return iHashCode2 + (cardId != null ? cardId.hashCode() : 0);
    }
}
