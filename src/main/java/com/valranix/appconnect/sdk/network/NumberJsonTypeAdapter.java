package com.valranix.appconnect.sdk.network;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads numbers as {@link Integer} when they are exact integers that fit into an int,
 * and as {@link BigDecimal} otherwise.
 *
 * All other values are read and written by the delegate adapter.
 */
final class NumberJsonTypeAdapter extends n6.b_2<Object> {
    private final n6.b_2<Object> delegate;

    public NumberJsonTypeAdapter(n6.b_2<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(n6.f_2 reader) throws IOException {
        // Check if the present token is a number.
        if (reader.f0() != n6.f_2.b_2.NUMBER) {
            return delegate.fromJson(reader);
        } else {
            // Only numbers are intercepted. For example, 42 and 42.0 become Integer 42, while 1.5
            // has a fraction and 3000000000 exceeds int, so both stay BigDecimal.
            BigDecimal number = new BigDecimal(reader.d0());
            try {
                // Try to convert the number to an integer,
                // so that it will stop us from having float values.
                return number.intValueExact();
            } catch (ArithmeticException e) {
                // If number is not an integer, just return the `BigDecimal` object.
                return number;
            }
        }
    }

    @Override
    public final void toJson(n6.g writer, Object value) throws IOException {
        // Writing is left to the delegate, so a value read as 42.0 is written back as the Integer
        // 42.
        delegate.toJson(writer, value);
    }
}
