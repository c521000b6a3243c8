/*
 * Wraps a context so that its resources resolve in the app's chosen language, building the wrapped
 * context once, before construction.
 */
package locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import app.localization.AppLocalization

/** Gives an activity the app's chosen language instead of the device's. */
class LocaleWrapper(base: Context) : ContextWrapper(withAppLocale(base)) {
    private companion object {
        fun withAppLocale(base: Context): Context {
            // When there is no locale holder or it holds no locale, the base context is wrapped
            // unchanged.
            val locale = AppLocalization.localeHolder?.locale ?: return base
            val configuration = Configuration(base.resources.configuration)
            configuration.setLocale(locale)
            return base.createConfigurationContext(configuration)
        }
    }
}
