// Stand-in for Google's reCAPTCHA SDK (served by no registry here): hands out a token per action and judges nothing; the backend stand-in decides.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

/** Builds the client for a site key; an empty key fails as the SDK's does. */
object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        if (siteKey.isEmpty()) Result.failure(IllegalArgumentException("No site key"))
        else Result.success(RecaptchaClient(siteKey))
}

/** Executes an action: the answer is a new token naming the action, for the server to check. */
class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success("${action.action}:${UUID.randomUUID()}")
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")

        @JvmField
        val SIGNUP = RecaptchaAction("signup")
    }
}
