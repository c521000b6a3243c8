package stdlib;

// Stands for kotlin.collections.CollectionsKt: throwIndexOverflow.
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
