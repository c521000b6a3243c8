package app.cardrender;

import io.gartelor.objectmodel.BaseCardElement;

public final class ElementUtils {
    private ElementUtils() {
    }

    /** The element as the given kind; a card element of another kind fails here. */
    public static <T extends BaseCardElement> T cast(BaseCardElement element, Class<T> type) {
        return type.cast(element);
    }
}
