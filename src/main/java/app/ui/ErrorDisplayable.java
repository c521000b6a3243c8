package app.ui;

/**
 * Single-method contract that reports, through getDisplaysError, whether the implementer displays
 * an error.
 */
public interface ErrorDisplayable {
    boolean getDisplaysError();
}
