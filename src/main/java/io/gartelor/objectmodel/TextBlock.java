package io.gartelor.objectmodel;

/**
 * A block of text; a rich text block keeps its runs' text here too.
 */
public class TextBlock extends BaseCardElement {
    private final String text;

    public TextBlock(CardElementType type, String text) {
        super(type);
        this.text = text;
    }

    public String GetText() {
        return text;
    }
}
