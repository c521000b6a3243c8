package io.gartelor.objectmodel;

/**
 * The card's Action.OpenUrl: a link to open.
 */
public class OpenUrlAction extends BaseActionElement {
    private final String url;

    public OpenUrlAction(String title, String url) {
        super(ActionType.OpenUrl, title);
        this.url = url;
    }

    public String GetUrl() {
        return url;
    }

    /** The action as an OpenUrlAction, or null when it is another kind. */
    public static OpenUrlAction dynamic_cast(BaseActionElement action) {
        return action instanceof OpenUrlAction ? (OpenUrlAction) action : null;
    }
}
