package com.valranix.appconnect.sdk.iamessaging;

/**
 * Decides whether a downloaded file may be kept.
 */
public interface FileValidationRule {
    boolean isValid(String fileName, byte[] content);
}
