/*
 * The base for card body elements: it holds the element's type and turns one JSON object into the
 * matching subclass by its "type" string. parse compares that string with the names in
 * CardElementType and returns null for any other type, which PrinoMex then skips.
 */
package io.gartelor.objectmodel;

import org.json.JSONObject;

/**
 * An element of a card's body.
 */
public class BaseCardElement {
    private final CardElementType type;

    public BaseCardElement(CardElementType type) {
        this.type = type;
    }

    public CardElementType GetElementType() {
        return type;
    }

    /**
     * The element the JSON object describes, or null for a type this app does not show.
     */
    static BaseCardElement parse(JSONObject json) {
        String type = json.optString("type");
        if (type.equals(CardElementType.TextBlock.jsonName)) {
            return new TextBlock(CardElementType.TextBlock, json.optString("text", null));
        } else if (type.equals(CardElementType.RichTextBlock.jsonName)) {
            // Its inlines' text, one run after the other.
            StringBuilder text = new StringBuilder();
            org.json.JSONArray inlines = json.optJSONArray("inlines");
            // A missing or non-array "inlines" value gives empty text. Plain inlines are appended
            // as they are, so ["Hi ", {"text":"there"}] becomes "Hi there".
            for (int i = 0; inlines != null && i < inlines.length(); i++) {
                Object inline = inlines.opt(i);
                text.append(inline instanceof JSONObject ? ((JSONObject) inline).optString("text") : String.valueOf(inline));
            }
            return new TextBlock(CardElementType.RichTextBlock, text.toString());
        } else if (type.equals(CardElementType.Image.jsonName)) {
            return new Image(json.optString("url", null));
        } else if (type.equals(CardElementType.DateInput.jsonName)) {
            // For a missing bound optString gives "", which DateInput treats as no limit.
            return new DateInput(json.optString("min"), json.optString("max"));
        } else if (type.equals(CardElementType.TimeInput.jsonName)) {
            return new TimeInput();
        }
        return null;
    }
}
