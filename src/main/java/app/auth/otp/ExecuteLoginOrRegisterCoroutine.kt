/*
 * Starts login or registration. With an assistance data source, the work goes through an
 * OtpCaptchaCallback that carries the action. Without one, the view model is called directly with
 * an empty string.
 */
package app.auth.otp

import com.google.android.recaptcha.RecaptchaAction
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment

class ExecuteLoginOrRegisterCoroutine(
    private val fragment: OtpVerifyFragment,
    private val action: RecaptchaAction
) {
    suspend fun execute() {
        val assistanceDataSource = fragment.assistanceDataSource
        if (assistanceDataSource != null) {
            val callback = OtpCaptchaCallback(action, fragment)
            assistanceDataSource.fetchAssistance(callback)
        } else if (action == RecaptchaAction.LOGIN) {
            val viewModel = fragment.viewModel
            viewModel.login(viewModel.lastUserName, "")
        } else {
            fragment.viewModel.completeRegistration("")
        }
    }
}
