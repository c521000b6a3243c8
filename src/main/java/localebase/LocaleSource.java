package localebase;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the language the user chose across starts. */
public final class LocaleSource {
    private static final String PREFERENCES = "app_language";
    private static final String KEY_LANGUAGE = "language";

    /** The chosen language tag, read when the source is made; null when none was chosen. */
    public static String storedLanguage;

    public final SharedPreferences preferences;

    public LocaleSource(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        storedLanguage = preferences.getString(KEY_LANGUAGE, null);
    }

    public void store(String languageTag) {
        storedLanguage = languageTag;
        preferences.edit().putString(KEY_LANGUAGE, languageTag).apply();
    }
}
