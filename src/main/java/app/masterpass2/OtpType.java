package app.masterpass2;

/**
 * Which verification a MasterPass answer asks for, from its response code (see
 * MasterPassClient.toOtpType); OTHER for any other code.
 */
public enum OtpType {
    BANK_OTP,
    BANK_MASTER_PASS_OTP,
    MASTER_PASS_OTP,
    MASTER_PASS_3D,
    OTHER
}
