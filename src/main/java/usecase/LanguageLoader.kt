package usecase

import app.language.LanguageAssetConfig
import language.LanguageSource

/** Loads the app's texts from a language file. */
object LanguageLoader {
    /** The language file of the given source. */
    class Request(source: LanguageSource) : LanguageAssetConfig.Language(source.filePath)
}
