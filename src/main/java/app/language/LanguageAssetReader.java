package app.language;

import android.content.Context;

import localebase.BaseLocalization;

/** Reads a language file's texts into the app's texts. */
public final class LanguageAssetReader {
    public final BaseLocalization<?> parser;
    public final Context context;

    public LanguageAssetReader(BaseLocalization<?> parser, Context context) {
        this.parser = parser;
        this.context = context;
    }
}
