/*
 * Maps the count of elapsed ticks to the seconds still left: with seconds 10 and elapsed 3, it
 * returns 7.
 */
package app.prinomex;

import io.reactivex.rxjava3.functions.Function;

public final class RemainingSecondsMapper<T, R> implements Function {
    public final long seconds;

    public RemainingSecondsMapper(long seconds) {
        this.seconds = seconds;
    }

    @Override
    public final Object apply(Object elapsed) {
        return Long.valueOf(this.seconds - ((Number) elapsed).longValue());
    }
}
