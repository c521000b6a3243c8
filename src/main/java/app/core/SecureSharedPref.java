package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private preferences: the session that AuthManager keeps and the flags that outlive
 * a start (the onboarding flag, ...). Callers read through prefs and write through editor.
 */
public class SecureSharedPref {
    public static final String NAME = "opet_secure_prefs";

    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public SecureSharedPref(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        this.sharedPreferences = prefs;
        this.editor = prefs.edit();
    }

    public final String getString(String key) {
        return prefs.getString(key, null);
    }

    public final void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public final void remove(String key) {
        editor.remove(key).apply();
    }
}
