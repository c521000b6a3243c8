package navigation;

import app.core.FableAddAction;

/**
 * How a screen comes in: presented from below, or pushed from the side. ADD and REPLACE are the
 * transition (FableAddAction) under the name some screens pass it by.
 */
public enum NavigationType {
    PRESENT,
    PUSH,
    ADD,
    REPLACE;

    public final FableAddAction getTransition() {
        return this == ADD ? FableAddAction.ADD : FableAddAction.REPLACE;
    }
}
