package captions;

/**
 * A component handed to the player's component providers.
 */
public class BaseModalFragment {
}
