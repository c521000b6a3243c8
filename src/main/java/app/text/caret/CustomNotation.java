package app.text.caret;

/**
 * A mask symbol of the app's own: in a format such as "[N][000]", the character it stands for
 * and the characters it takes (name). The default is N, a digit other than 0, so that a number
 * cannot start with 0. An optional one may be left out.
 */
public final class CustomNotation {
    public final char symbol;
    public final String name;
    public final boolean isOptional;

    public CustomNotation() {
        this.symbol = 'N';
        this.name = "123456789";
        this.isOptional = false;
    }
}
