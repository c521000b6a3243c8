/*
 * Asks loginHelper to fetch its status; nothing happens when loginHelper is null.
 */
package auth.login.handlers

import com.norsavio.features.auth.presentation.login.LoginFragment

class InitializeRecaptchaSuspendLambda(private val fragment: LoginFragment) {
    suspend fun invoke() {
        fragment.loginHelper?.fetchStatus()
    }
}
