/*
 * Provides reCAPTCHA login tokens: fetchStatus creates the client and keeps it in a field, then
 * fetchAssistance executes the login action with it and passes the token to the callback. Callers
 * get an empty string whenever no token is produced.
 */
package app.auth.recaptcha

import android.app.Activity
import app.datasource.AssistanceDataSource
import app.datasource.TokenCallback
import app.logging.Logger
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient

class GoogleRecaptcha(private val activity: Activity) : AssistanceDataSource {
    private val siteKey = "YOUR_RECAPTCHA_SITE_KEY"
    private var client: RecaptchaClient? = null

    override suspend fun fetchAssistance(callback: TokenCallback) {
        // Until fetchStatus has succeeded the client is still null, so the callback gets an empty
        // token at once.
        if (client == null) {
            callback.onToken("")
            return
        }
        val resultClient = client?.execute(RecaptchaAction.LOGIN)
        resultClient?.onSuccess {
            Logger.debug("RecaptchaClient generated token")
            callback.onToken(it)
        }?.onFailure {
            Logger.error("RecaptchaClient creation error: $it")
            callback.onToken("")
        }
    }

    override suspend fun fetchStatus() {
        val resultClient = Recaptcha.getClient(
            application = activity.application,
            siteKey = siteKey,
        )

        resultClient.onSuccess {
            client = it
        }

        // A failed creation leaves client unchanged, so any client stored earlier stays in use.
        resultClient.onFailure {
            Logger.error("RecaptchaClient creation failed. ${it}")
        }
    }
}
