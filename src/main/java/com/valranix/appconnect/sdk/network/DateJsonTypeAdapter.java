package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.io.IOException;
import java.util.Date;

final class DateJsonTypeAdapter extends n6.b_2<Date> {

    @Override
    public final Date fromJson(n6.f_2 jsonReader) throws IOException {
        // Parsing and formatting both go through DateTimeUtil, so dates are read and written in
        // the same format.
        // A JSON null yields null, and the token is consumed so the reader moves past it.
        if (jsonReader.f0() == n6.f_2.b_2.NULL) {
            return jsonReader.c0();
        }
        return DateTimeUtil.parse(jsonReader.d0());
    }

    @Override
    public final void toJson(n6.g jsonWriter, Date value) throws IOException {
        jsonWriter.c0(DateTimeUtil.format(value));
    }
}
