package r0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Stands for AndroidX's HtmlCompat: a is fromHtml(text, FROM_HTML_MODE_LEGACY). */
public final class b_2 {
    private b_2() {
    }

    public static Spanned a(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
