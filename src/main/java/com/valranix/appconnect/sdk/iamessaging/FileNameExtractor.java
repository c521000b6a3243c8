/*
 * Converts a custom in-app content into the file name that UrlUtils derives from its URL, which is
 * the name the in-app storage checks with hasRecord.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.UrlUtils;

final class FileNameExtractor implements Converter<InAppMessageCustomContent, String> {

    /**
     * Creates a new instance.
     */
    public FileNameExtractor() {

    }

    @Override
    public final String convert(final InAppMessageCustomContent v) {
        return UrlUtils.getFileNameFromUrl(v.getUrl());
    }
}
