package app.listeners;

/**
 * A media library session.
 */
public class LibrarySessionImpl extends SessionImpl {
}
