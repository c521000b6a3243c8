package com.valranix.appconnect.sdk.util;

/**
 * Encodes bytes as text.
 */
interface Encoder {
    String encode(byte[] bytes);
}
