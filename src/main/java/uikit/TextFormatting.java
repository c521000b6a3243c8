package uikit;

import app.imageloading.TextUtilsKt;

/** Text as the screens show it on buttons and titles. */
public final class TextFormatting {

    private TextFormatting() {
    }

    /** Each word with a capital first letter, in the app's language. */
    public static String toTitle(String text) {
        return TextUtilsKt.toTitleCase(text);
    }
}
