package navigation;

/** How a screen comes in: presented from below, or pushed from the side. */
public enum NavigationType {
    PRESENT,
    PUSH
}
