package internal;

// Stands for kotlin.jvm.internal.DefaultConstructorMarker: the marker type of the synthetic default-arguments constructor, never made.
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
