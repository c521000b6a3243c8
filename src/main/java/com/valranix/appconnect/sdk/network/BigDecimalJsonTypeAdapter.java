/*
 * Converts between BigDecimal and the n6 reader and writer. A NULL token yields null after c0 is
 * called; otherwise the d0 string goes to the BigDecimal constructor, and a malformed number is
 * rethrown wrapped in n6.d_2.
 */
package com.valranix.appconnect.sdk.network;

import java.io.IOException;
import java.math.BigDecimal;

class BigDecimalJsonTypeAdapter extends n6.b_2<BigDecimal> {

    @Override
    public BigDecimal fromJson(n6.f_2 jsonReader) throws IOException {
        if (jsonReader.f0() == n6.f_2.b_2.NULL) {
            jsonReader.c0();
            return null;
        }

        try {
            return new BigDecimal(jsonReader.d0());
        } catch (NumberFormatException e) {
            throw new n6.d_2(e);
        }
    }

    @Override
    public void toJson(n6.g jsonWriter, BigDecimal value) throws IOException {
        jsonWriter.a0(value);
    }
}
