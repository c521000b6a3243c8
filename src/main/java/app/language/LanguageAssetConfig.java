package app.language;

import android.content.Context;

import localebase.BaseLocalization;

/** Where the app's language file is read from, and what reads its texts in. */
public class LanguageAssetConfig {
    public final BaseLocalization<?> parser;
    public final Context context;

    public LanguageAssetConfig(BaseLocalization<?> parser, Context context) {
        this.parser = parser;
        this.context = context;
    }

    /** A language file among the app's assets. */
    public static class Language {
        public final String filePath;

        public Language(String filePath) {
            this.filePath = filePath;
        }
    }
}
