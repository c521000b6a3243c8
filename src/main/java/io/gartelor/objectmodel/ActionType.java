package io.gartelor.objectmodel;

/**
 * The kinds of card action, by their "type" in the card's JSON.
 */
public enum ActionType {
    Submit("Action.Submit"),
    OpenUrl("Action.OpenUrl"),
    ShowCard("Action.ShowCard");

    public final String jsonName;

    ActionType(String jsonName) {
        this.jsonName = jsonName;
    }
}
