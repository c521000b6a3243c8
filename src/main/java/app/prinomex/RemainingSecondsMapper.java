package app.prinomex;

import yv.d_2;

public final class RemainingSecondsMapper<T, R> implements d_2 {
    public final long seconds;

    public RemainingSecondsMapper(long seconds) {
        this.seconds = seconds;
    }

    /**
     * Turns the elapsed count into the remainder, e.g. seconds 30 and elapsed 5 give 25.
     */
    @Override
    public final Object apply(Object elapsed) {
        return Long.valueOf(this.seconds - ((Number) elapsed).longValue());
    }
}
