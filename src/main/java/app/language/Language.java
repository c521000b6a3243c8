package app.language;

import java.util.Locale;

import locale.LocaleHolder;

/** A language the app can show; its locale, or null when it has none. */
public abstract class Language implements LocaleHolder {
    public abstract Locale getLocale();

    @Override
    public Locale currentLocale() {
        return getLocale();
    }
}
