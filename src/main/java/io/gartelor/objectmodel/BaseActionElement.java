package io.gartelor.objectmodel;

import org.json.JSONObject;

/**
 * An action a card offers, shown as a button with its title.
 */
public class BaseActionElement {
    private final ActionType type;
    private final String title;
    private JSONObject json;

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

    /** The action's JSON as the card gave it (its data included). */
    public String Serialize() {
        return json != null ? json.toString() : "{}";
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
        BaseActionElement action = null;
        if (type.equals(ActionType.Submit.jsonName)) {
            action = new SubmitAction(title);
        } else if (type.equals(ActionType.OpenUrl.jsonName)) {
            action = new OpenUrlAction(title, json.optString("url", null));
        } else if (type.equals(ActionType.ShowCard.jsonName)) {
            action = new ShowCardAction(title);
        }
        if (action != null) {
            action.json = json;
        }
        return action;
    }
}
