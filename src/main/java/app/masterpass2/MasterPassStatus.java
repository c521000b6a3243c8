/*
 * Immutable pair that tells the card screen whether to open an OTP entry and which OtpType
 * applies. Both fields may be null, and equality and hashing cover both.
 */
package app.masterpass2;

import java.util.Objects;

public final class MasterPassStatus {
    public final Boolean shouldOpenOtp;
    public final OtpType responseCodeStatus;

    public MasterPassStatus(Boolean shouldOpenOtp, OtpType responseCodeStatus) {
        this.shouldOpenOtp = shouldOpenOtp;
        this.responseCodeStatus = responseCodeStatus;
    }

    /**
     * Defaults to no OTP and no type. This is the same value CheckMasterPassHandler sends for an
     * ERROR status.
     */
    public MasterPassStatus() {
        this(false, null);
    }

    @Override
    public String toString() {
        return "MasterPassStatusObject(shouldOpenOTP=" + this.shouldOpenOtp + ", responseCodeStatus=" + this.responseCodeStatus + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MasterPassStatus)) {
            return false;
        }
        MasterPassStatus masterPassStatus = (MasterPassStatus) o;
        if (!Objects.equals(this.shouldOpenOtp, masterPassStatus.shouldOpenOtp)) {
            return false;
        }
        return this.responseCodeStatus == masterPassStatus.responseCodeStatus;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.shouldOpenOtp;
        // The hash is 31 times the flag's hash plus the type's hash, with null counting as 0. So
        // two objects that are equal under equals always hash alike.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        OtpType otpType = this.responseCodeStatus;
        return iHashCode + (otpType != null ? otpType.hashCode() : 0);
    }
}
