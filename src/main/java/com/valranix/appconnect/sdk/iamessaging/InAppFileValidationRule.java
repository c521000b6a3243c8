/*
 * Rejects empty names, null content and zero-length content, then checks the extension
 * case-insensitively with Locale.US. Example: "Page.HTML" passes, while "page.txt" fails.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.Locale;

/**
 * Custom in-app contents are non-empty HTML files.
 */
final class InAppFileValidationRule implements FileValidationRule {
    @Override
    public boolean isValid(final String fileName, final byte[] content) {
        if (TextUtils.isEmpty(fileName) || content == null || content.length == 0) {
            return false;
        }
        final String lower = fileName.toLowerCase(Locale.US);
        return lower.endsWith(".html") || lower.endsWith(".htm");
    }
}
