/*
 * Asks the fragment's assistance data source for its status, or does nothing when none is set.
 */
package app.auth.otp

import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment

class InitRecaptchaCoroutine(private val fragment: OtpVerifyFragment) {
    suspend fun execute() {
        fragment.assistanceDataSource?.fetchStatus()
    }
}
