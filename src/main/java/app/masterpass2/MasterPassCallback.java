/*
 * Reports a MasterPass operation's failure, its success, or a needed OTP user verification.
 */
package app.masterpass2;

public interface MasterPassCallback {
    void onFailure(MasterPassFailModel masterPassFailModel);

    void onSuccess(MasterPassSuccess masterPassSuccess);

    void onVerifyUser(OtpType otpType);
}
