package language

import localebase.LocaleSource
import java.util.Locale

/** The language file for the app's language: the chosen one, else the device's, else Turkish. */
class LanguageSource {
    val filePath: String
        get() {
            val language = LocaleSource.storedLanguage?.takeIf { it.isNotEmpty() }?.let { Locale.forLanguageTag(it).language }
                ?: Locale.getDefault().language
            return "languages/" + (if (language in SUPPORTED) language else "tr") + ".json"
        }

    private companion object {
        val SUPPORTED = setOf("tr", "en")
    }
}
