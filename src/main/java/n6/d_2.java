package n6;

/** Stands for Moshi's JsonDataException: JSON that does not fit the expected shape. */
public final class d_2 extends RuntimeException {
    public d_2(final String message) {
        super(message);
    }

    public d_2(final Throwable cause) {
        super(cause);
    }
}
