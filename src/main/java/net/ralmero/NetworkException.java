/*
 * A network failure carrying a numeric error code with its message and optional cause. It keeps
 * these in its own fields and returns them from getMessage and getCause.
 */
package net.ralmero;

public final class NetworkException extends Exception {
    public int errorCode;
    public Throwable exception;
    public String message;

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
        // Constructors without an explicit code default to 1105.
        this.errorCode = 1105;
        this.exception = cause;
        this.message = message;
    }

    public NetworkException(String message) {
        super(message);
        this.errorCode = 1105;
        this.message = message;
    }

    public NetworkException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }

    // The third argument is accepted but not stored.
    public NetworkException(int errorCode, String message, int ignored) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        // Returns the stored field, so an exception built without a cause reports null.
        return this.exception;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
