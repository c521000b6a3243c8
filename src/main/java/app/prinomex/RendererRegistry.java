package app.prinomex;

import java.util.HashMap;

public final class RendererRegistry {

    /**
     * Always null; the class holds no instance and keeps no state.
     */
    public static final RendererRegistry NONE = null;

    static {
        // The maps created here are not kept.
        new HashMap<>();
        new HashMap<>();
    }
}
