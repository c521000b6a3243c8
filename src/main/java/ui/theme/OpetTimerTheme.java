/*
 * Value object holding the resource ids for a circular timer's look: background, progress and
 * progress-end drawables, plus the text colour. The only constructor always assigns the same fixed
 * ids, so every instance equals every other. equals, hashCode and toString all cover the four
 * fields.
 */
package ui.theme;

import com.norsavio.R;

public final class OpetTimerTheme {
    public final int backgroundDrawable;
    public final int progressDrawable;
    public final int progressEndDrawable;
    public final int textColor;

    public OpetTimerTheme() {
        // The ids come from the generated R class, so toString prints resource integers rather
        // than names.
        this.backgroundDrawable = R.drawable.circle_progress_background;
        this.progressDrawable = R.drawable.circle_progress;
        this.progressEndDrawable = R.drawable.circle_progress_end;
        this.textColor = R.color.color_ink;
    }

    public String toString() {
        return "OpetTimerTheme(backgroundDrawable=" + this.backgroundDrawable + ", " +
                "progressDrawable=" + this.progressDrawable + ", " +
                "progressEndDrawable=" + this.progressEndDrawable + ", " +
                "textColor=" + this.textColor +
                ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpetTimerTheme)) {
            return false;
        }
        OpetTimerTheme opetTimerTheme = (OpetTimerTheme) obj;
        if (this.backgroundDrawable != opetTimerTheme.backgroundDrawable) {
            return false;
        }
        if (this.progressDrawable != opetTimerTheme.progressDrawable) {
            return false;
        }
        if (this.progressEndDrawable != opetTimerTheme.progressEndDrawable) {
            return false;
        }
        return this.textColor == opetTimerTheme.textColor;
    }

    public int hashCode() {
        // Combines the four fields in declaration order with a multiplier of 31. Integer.hashCode
        // returns the value itself, so equal instances always hash equal.
        return (((((Integer.hashCode(this.backgroundDrawable) * 31) + Integer.hashCode(this.progressDrawable)) * 31) + Integer.hashCode(this.progressEndDrawable)) * 31) + Integer.hashCode(this.textColor);
    }
}
