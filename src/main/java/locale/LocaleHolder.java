package locale;

import java.util.Locale;

/** Holds the language the app shows its texts in. */
public interface LocaleHolder {
    Locale currentLocale();
}
