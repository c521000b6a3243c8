package io.gartelor.objectmodel;

/**
 * The kinds of card element, by their "type" in the card's JSON.
 */
public enum CardElementType {
    TextBlock("TextBlock"),
    RichTextBlock("RichTextBlock"),
    Image("Image"),
    DateInput("Input.Date"),
    TimeInput("Input.Time");

    public final String jsonName;

    CardElementType(String jsonName) {
        this.jsonName = jsonName;
    }
}
