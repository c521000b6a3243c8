package media;

import captions.BaseModalFragment;

/**
 * The player's event hooks.
 */
public final class PlayerEvents {
    private PlayerEvents() {
    }

    /** Takes the component it provides for. */
    public interface ComponentProvider {
        void accept(BaseModalFragment component);
    }
}
