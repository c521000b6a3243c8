package io.gartelor.objectmodel;

import org.json.JSONObject;

/**
 * An action a card offers, shown as a button with its title.
 */
public class BaseActionElement {
    private final ActionType type;
    private final String title;

    public BaseActionElement(ActionType type, String title) {
        this.type = type;
        this.title = title;
    }

    public ActionType GetElementType() {
        return type;
    }

    public String GetTitle() {
        return title;
    }

    /** The element itself: here every element is its own implementation object. */
    public BaseActionElement findImplObj() {
        return this;
    }

    /**
     * The action the JSON object describes, or null for a type this app does not handle.
     */
    static BaseActionElement parse(JSONObject json) {
        String type = json.optString("type");
        String title = json.optString("title");
        if (type.equals(ActionType.Submit.jsonName)) {
            return new SubmitAction(title);
        } else if (type.equals(ActionType.OpenUrl.jsonName)) {
            return new OpenUrlAction(title, json.optString("url", null));
        } else if (type.equals(ActionType.ShowCard.jsonName)) {
            return new ShowCardAction(title);
        }
        return null;
    }
}
