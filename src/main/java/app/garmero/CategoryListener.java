package app.garmero;

/**
 * Listener with a single retry callback that takes no arguments and returns nothing.
 */
public interface CategoryListener {
	void onRetry();
}
