package app.cardrender;

import io.gartelor.objectmodel.BaseCardElement;

/** The tag of a rendered element's view: the card element it shows. */
public final class ElementTag {
    public final BaseCardElement element;

    public ElementTag(BaseCardElement element) {
        this.element = element;
    }
}
