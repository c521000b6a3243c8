package runtime;

// Stands for kotlin.jvm.internal.DefaultConstructorMarker: the marker type of the synthetic default-arguments constructor, never made.
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
