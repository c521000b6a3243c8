/*
 * Converter that returns an InputStreamRecord's file name; RecordDeletionCallback uses it to list
 * the names of the records it deletes.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.callbacks.InputStreamRecord;
import com.valranix.appconnect.sdk.util.Converter;

final class FileNameConverter implements Converter {
    @Override
    public Object convert(Object from) {
        return ((InputStreamRecord) from).getFileName();
    }
}
