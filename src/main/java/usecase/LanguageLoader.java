package usecase;

import app.language.LanguageAssetConfig;
import language.LanguageSource;

/** Loads the app's texts from a language file. */
public final class LanguageLoader {
    private LanguageLoader() {
    }

    /** A load of the language file that the given source names. */
    public static final class Request extends LanguageAssetConfig.Language {
        public Request(LanguageSource source) {
            super(source.getFilePath());
        }
    }
}
