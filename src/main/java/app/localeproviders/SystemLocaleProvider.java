/*
 * Reads the default locale on every call, so later changes to it show.
 */
package app.localeproviders;

import java.util.Locale;

import localebase.LocaleProvider;

/** The device's language. */
public final class SystemLocaleProvider extends LocaleProvider {
    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
