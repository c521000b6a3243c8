/*
 * Hashes a string with SHA-256 by encoding it as UTF-8 bytes and handing them to HashUtil, whose
 * string result is returned unchanged.
 */
package com.valranix.appconnect.sdk;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.util.HashUtil;

import java.nio.charset.Charset;

final class Sha256Hasher {

    @NonNull
    private final HashUtil hashUtil;

    public Sha256Hasher(@NonNull HashUtil hashUtil) {
        this.hashUtil = hashUtil;
    }

    @NonNull
    public String hash(@NonNull String input) {
        return hashUtil.sha256(input.getBytes(Charset.forName("UTF-8")));
    }

}
