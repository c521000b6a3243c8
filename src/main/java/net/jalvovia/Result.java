/*
 * Holds the outcome of an operation. The value and no-argument constructors mark success, the
 * latter with a null value; the exception constructor marks failure with a null value.
 */
package net.jalvovia;

public final class Result<RESULT> {
    public Exception error;
    public RESULT value;
    public boolean success;

    public Result(RESULT result) {
        this.error = null;
        this.success = true;
        this.value = result;
    }

    public Result(Exception exc) {
        this.value = null;
        this.error = exc;
        this.success = false;
    }

    public Result() {
        this.error = null;
        this.value = null;
        this.success = true;
    }
}
