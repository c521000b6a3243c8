/*
 * Runs the JDK MessageDigest for SHA-256 or MD5 and turns the raw digest into text with the
 * Encoder given at construction.
 */
package com.valranix.appconnect.sdk.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes with the JDK's message digests and encodes the digest with the given encoder.
 */
final class HashUtilImpl implements HashUtil {
    private final Encoder encoder;

    HashUtilImpl(final Encoder encoder) {
        this.encoder = encoder;
    }

    private String digest(final String algorithm, final byte[] input) {
        try {
            // A new MessageDigest per call, so no digest state is shared between calls.
            return encoder.encode(MessageDigest.getInstance(algorithm).digest(input));
        } catch (NoSuchAlgorithmException e) {
            // An algorithm the platform lacks gives null rather than an exception, so callers must
            // expect null.
            return null;
        }
    }

    @Override
    public String sha256(final byte[] input) {
        return digest("SHA-256", input);
    }

    @Override
    public String md5(final String input) {
        // A null input gives null; text is hashed as its UTF-8 bytes, so the same string always
        // gives the same hash.
        return input == null ? null : digest("MD5", input.getBytes(Charset.forName("UTF-8")));
    }
}
