/*
 * Immutable value holding three text colours: title, subtitle and content. equals, hashCode and
 * toString all use all three fields, in that order.
 */
package ui.theme;

public final class TextViewTheme {
    public final int contentColor;
    public final int subTitleColor;
    public final int titleColor;

    /**
     * The parameters run title, subtitle, content, while the fields are declared content first.
     * Callers pass values in the constructor's order.
     */
    public TextViewTheme(int titleColor, int subTitleColor, int contentColor) {
        this.titleColor = titleColor;
        this.subTitleColor = subTitleColor;
        this.contentColor = contentColor;
    }

    public String toString() {
        return "TextViewTheme(titleColor=" + this.titleColor + ", subTitleColor=" + this.subTitleColor + ", contentColor=" + this.contentColor + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextViewTheme)) {
            return false;
        }
        TextViewTheme textViewTheme = (TextViewTheme) obj;
        if (this.titleColor != textViewTheme.titleColor) {
            return false;
        }
        if (this.subTitleColor != textViewTheme.subTitleColor) {
            return false;
        }
        return this.contentColor == textViewTheme.contentColor;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is
        // (title*31+subtitle)*31+content. For example, 1, 2, 3 gives (31+2)*31+3 = 1026.
        return (((Integer.hashCode(this.titleColor) * 31) + Integer.hashCode(this.subTitleColor)) * 31) + Integer.hashCode(this.contentColor);
    }
}
