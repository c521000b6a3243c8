package app.text;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Formats text that carries HTML markup, as localized labels do.
 */
public final class TextFormatUtils {
    private TextFormatUtils() {
    }

    public static Spanned formatText(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
