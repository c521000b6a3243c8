package com.norsavio.features.auth.presentation.otp;

/**
 * The OTP route as the app's content registry lists it, so its paths open it.
 */
public final class OtpContentItem extends OtpVerifyRoute {
}
