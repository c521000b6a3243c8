package finder;

import kotlin.enums.EnumEntries;

// Stands for Kotlin's enumEntries under this name; see views.ViewFinder.
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return views.ViewFinder.entriesOf(values);
    }
}
