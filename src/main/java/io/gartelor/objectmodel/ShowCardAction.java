package io.gartelor.objectmodel;

/**
 * The card's Action.ShowCard.
 */
public class ShowCardAction extends BaseActionElement {
    public ShowCardAction(String title) {
        super(ActionType.ShowCard, title);
    }

    /** The action as a ShowCardAction, or null when it is another kind. */
    public static ShowCardAction dynamic_cast(BaseActionElement action) {
        return action instanceof ShowCardAction ? (ShowCardAction) action : null;
    }
}
