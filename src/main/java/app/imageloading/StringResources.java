package app.imageloading;

import android.text.Html;
import android.text.Spanned;

import app.localization.AppLocalization;
import app.localization2.LanguageResource;

import java.util.HashMap;

import kotlin.Pair;

/**
 * The app's texts: a string resource in the language the server sent (the platform text when the
 * server sent none), with its placeholders filled from the given name/value pairs. The forms below
 * are the names the screens call it by.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId) {
        return AppLocalization.companion.getLocalizedString(resId, new HashMap<>());
    }

    public static String getString(int resId, Pair<String, String>... args) {
        return AppLocalization.companion.getLocalizedString(resId, params(args));
    }

    public static String getString(int resId, HashMap<String, String> params) {
        return AppLocalization.companion.getLocalizedString(resId, params);
    }

    /** The same, with the app's own name/value pairs. */
    @SafeVarargs
    public static String getString(int resId, tw.h_2<String, String>... args) {
        return AppLocalization.companion.getLocalizedString(resId, params(args));
    }

    @SafeVarargs
    public static String get(int resId, tw.h_2<String, String>... args) {
        return getString(resId, args);
    }

    @SafeVarargs
    public static String format(int resId, tw.h_2<String, String>... args) {
        return getString(resId, args);
    }

    @SafeVarargs
    public static String getFormattedString(int resId, tw.h_2<String, String>... args) {
        return getString(resId, args);
    }

    public static String get(int resId) {
        return getString(resId);
    }

    public static String get(int resId, Pair<String, String>... args) {
        return getString(resId, args);
    }

    public static String of(int resId) {
        return getString(resId);
    }

    public static String getStringByRef(int resId) {
        return getString(resId);
    }

    public static String getStringWithArgs(int resId, Pair<String, String>... args) {
        return getString(resId, args);
    }

    public static String getFormattedString(int resId, Pair<String, String>... args) {
        return getString(resId, args);
    }

    public static String formatString(int resId, Pair<String, String>... args) {
        return getString(resId, args);
    }

    public static String format(int resId, Pair<String, String>... args) {
        return getString(resId, args);
    }

    /** Fills the placeholders of a text that came from elsewhere (a server message). */
    public static String format(String text, Pair<String, String>... args) {
        return AppLocalization.companion.render(text, params(args));
    }

    public static String replacePlaceholders(String text, Pair<String, String>... args) {
        return format(text, args);
    }

    /** A text shown as given, in the server's language when it sent one for it. */
    public static String resolveText(String text) {
        LanguageResource resource = AppLocalization.resources.get(text);
        if (resource != null && resource.getValue() != null) {
            return resource.getValue();
        }
        return text;
    }

    /** Server text written with plain line breaks, ready for the HTML parser. */
    public static String prepareHtml(String text) {
        return resolveText(text).replace("\n", "<br>");
    }

    public static HtmlString asHtmlString(String text) {
        return new HtmlString(prepareHtml(text));
    }

    /** An HTML text that turns into styled text on demand. */
    public static final class HtmlString {
        public final String html;

        public HtmlString(String html) {
            this.html = html;
        }

        public Spanned asSpanned() {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
    }

    private static HashMap<String, String> params(tw.h_2<String, String>[] args) {
        HashMap<String, String> params = new HashMap<>();
        if (args != null) {
            for (tw.h_2<String, String> arg : args) {
                if (arg != null) {
                    params.put(arg.a, arg.b);
                }
            }
        }
        return params;
    }

    private static HashMap<String, String> params(Pair<String, String>[] args) {
        HashMap<String, String> params = new HashMap<>();
        if (args != null) {
            for (Pair<String, String> arg : args) {
                if (arg != null) {
                    params.put(arg.getFirst(), arg.getSecond());
                }
            }
        }
        return params;
    }
}
