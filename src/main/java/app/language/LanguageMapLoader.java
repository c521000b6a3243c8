package app.language;

/** Turns the text of a language file into the app's texts; true when they were read. */
public final class LanguageMapLoader<T, R> implements io.reactivex.rxjava3.functions.Function<String, Boolean> {
    public final LanguageAssetReader reader;
    public final LanguageAssetConfig.Language language;

    public LanguageMapLoader(LanguageAssetReader reader, LanguageAssetConfig.Language language) {
        this.reader = reader;
        this.language = language;
    }

    @Override
    public Boolean apply(String text) {
        return reader.parser.load(text);
    }
}
