/*
 * Lets Java code call core-ktx's toSpanned to get any CharSequence as a Spanned.
 */
package app.text;

import android.text.Spanned;

import androidx.core.text.SpannedStringKt;

// Stands for core-ktx's CharSequence.toSpanned().
public final class StringExtensions {
    private StringExtensions() {
    }

    public static Spanned toSpanned(CharSequence text) {
        return SpannedStringKt.toSpanned(text);
    }
}
