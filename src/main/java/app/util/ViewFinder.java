package app.util;

import java.util.List;

/** List checks the map screens make before they walk their markers. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The list when it holds an element, else null. */
    public static <T extends List<?>> T nonEmptyOrNull(T list) {
        return list == null || list.isEmpty() ? null : list;
    }
}
