package com.valranix.appconnect.sdk.util;

/**
 * Encodes an array of byte in hexadecimal format.
 */
final class HexEncoder implements Encoder {

    public HexEncoder() {
    }

    @Override
    public final String encode(final byte[] bytes) {

        // Null and empty input both return null, never an empty string.
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        final StringBuilder megaHex = new StringBuilder();

        for (final byte singleByte : bytes) {

            // mask the byte so that negative values are treated as unsigned
            final int positiveByte = singleByte & 0xff;

            // Example: byte -1 masks to 255 and gives "ff"; byte 10 gives "a", padded to "0a".
            // Every byte yields exactly two characters.
            final StringBuilder hex = new StringBuilder(Integer.toHexString(positiveByte));
            while (hex.length() < 2) {
                hex.insert(0, "0");//pad to two digits
            }

            megaHex.append(hex);
        }

        return megaHex.toString();
    }
}
