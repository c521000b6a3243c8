package app.masterpass2;

/**
 * Which verification a MasterPass answer asks for, from its response code (see
 * MasterPassClient.toOtpType); OTHER for any other code.
 */
public enum OtpType {
    BANK_OTP("5001"),
    BANK_MASTER_PASS_OTP("5007"),
    MASTER_PASS_OTP("5008"),
    MASTER_PASS_3D("5010"),
    OTHER("");

    /** The response code the kind stands for; empty for OTHER. */
    public final String code;

    OtpType(String code) {
        this.code = code;
    }
}
