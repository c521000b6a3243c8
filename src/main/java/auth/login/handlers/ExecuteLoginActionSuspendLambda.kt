/*
 * Starts login through the fragment's loginHelper when there is one, otherwise calls
 * authViewModel.login directly with the fragment's username.
 */
package auth.login.handlers

class ExecuteLoginActionSuspendLambda(
    private val fragment: com.norsavio.features.auth.presentation.login.LoginFragment
) {

    suspend fun invoke() {
        val loginHelper = fragment.loginHelper
        if (loginHelper != null) {
            loginHelper.fetchAssistance(AuthSubmitHandler(fragment, 0))
        } else {
            fragment.authViewModel.login(fragment.username, "")
        }
    }
}
