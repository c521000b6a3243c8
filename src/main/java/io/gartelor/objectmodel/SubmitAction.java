package io.gartelor.objectmodel;

/**
 * The card's Action.Submit.
 */
public class SubmitAction extends BaseActionElement {
    public SubmitAction(String title) {
        super(ActionType.Submit, title);
    }

    /** The action as a SubmitAction, or null when it is another kind. */
    public static SubmitAction dynamic_cast(BaseActionElement action) {
        return action instanceof SubmitAction ? (SubmitAction) action : null;
    }
}
