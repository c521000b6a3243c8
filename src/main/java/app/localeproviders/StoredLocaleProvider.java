package app.localeproviders;

import java.util.Locale;

import localebase.LocaleSource;
import localebase.LocaleProvider;

/** The language the user chose, kept by LocaleSource; none until one is chosen. */
public final class StoredLocaleProvider extends LocaleProvider {
    @Override
    public Locale getLocale() {
        String tag = LocaleSource.storedLanguage;
        return tag == null || tag.isEmpty() ? null : Locale.forLanguageTag(tag);
    }
}
