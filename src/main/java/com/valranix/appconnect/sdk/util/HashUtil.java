package com.valranix.appconnect.sdk.util;

/**
 * Hashes used for ids and labels, returned as encoded text.
 */
public interface HashUtil {
    String sha256(byte[] input);

    String md5(String input);
}
