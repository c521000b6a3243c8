package localebase;

import app.language.Language;

/** Where a language comes from: the device, or the user's choice. */
public abstract class LocaleProvider extends Language {
}
