/*
 * Groups stateless static helpers of two kinds. GRS address lookups use the country code and app
 * name to choose the API name and country field before a GrsClient resolves the URL. Byte
 * utilities set and test bits, convert between bytes and uppercase hex text, and pack up to four
 * bytes into an int.
 */
package app.masterpass.util;

import android.text.TextUtils;

import com.huawei.hms.commonkit.config.Config;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

import appcontext.ContextHolder;

import hms.HmsCallback;

import java.util.Locale;

public final class HexUtils {

    /**
     * Resolves the ROOT API address for the service country that HmsCallback reports.
     */
    public static String getRootGrsUrl(String appName) {
        String location = HmsCallback.getSerCountry(); //Service country code.
        return getGrsUrl(location, appName, "ROOT");
    }

    /**
     * Upper-cases the country code with Locale.ROOT so the result does not depend on the device
     * language. The site and analytics apps take it as the issue country; all others take it as
     * the service country. A null location throws NullPointerException.
     */
    public static String buildGrsUrl(String location, String appName, String apiName) {
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        if (TextUtils.equals(appName, "com.huawei.hms.site") || TextUtils.equals(appName, "com.huawei.cloud.opensdkhianalytics")) {
            grsBaseInfo.setIssueCountry(location.toUpperCase(Locale.ROOT));
        } else {
            grsBaseInfo.setSerCountry(location.toUpperCase(Locale.ROOT));
        }
        GrsClient grsClient = new GrsClient(ContextHolder.getContext(), grsBaseInfo);
        return grsClient.synGetGrsUrl(appName, apiName);
    }

    public static String getGrsUrl(String serCountry, String appName, String apiName) {
        if (TextUtils.equals(appName, "com.huawei.hms.oobe")) {
            return Config.getString("GRS", String.format(Locale.ENGLISH, "grs://%s/%s", appName, "hmsprivacy"));

        }

        return buildGrsUrl(serCountry, appName, appName.equals("com.huawei.cloud.opensdkhianalytics") ? "ROOTV2" : apiName);
    }

    /**
     * Accepts only indices 0 to 7; for example, setBit(0x01, 3) gives 0x09.
     */
    public static byte setBit(final byte pByte, final int pBitIndex) {
        if (pBitIndex < 0 || pBitIndex > 7) {
            throw new IllegalArgumentException("parameter 'pBitIndex' must be between 0 and 7. pBitIndex=" + pBitIndex);
        }

        return (byte) (pByte | (1 << pBitIndex));
    }

    /**
     * Accepts indices 0 to 31; testBit(5, 2) is true because 5 is binary 101.
     */
    public static boolean testBit(final int pValue, final int pBitIndex) {
        if (pBitIndex < 0 || pBitIndex > 31) {
            throw new IllegalArgumentException("parameter 'pBitIndex' must be between 0 and 31. pBitIndex=" + pBitIndex);
        }

        return (pValue & (1 << pBitIndex)) != 0;
    }

    /**
     * Null or empty input yields an empty string. Each byte becomes two uppercase digits, with a
     * space after every pair when spaces is set. The buffer holds three chars per byte and the
     * final space is cut, so {0x0A, 0xF3} gives "0A F3" rather than "0A F3 ".
     */
    public static String toHexString(byte[] data, boolean spaces) {
        String ret = "";
        if (data != null && data.length > 0) {
            int multiplier = spaces ? 3 : 2;
            int len = multiplier * (data.length - 0);
            char[] out = new char[len];
            int index = 0;
            int i = 0;
            while (index < data.length) {
                byte nibble = (byte) ((data[index] & 240) >> 4);
                char c = (char) (nibble > 9 ? nibble + 'A' - 10 : nibble + 48);
                out[i] = c;
                nibble = (byte) (data[index] & 15);
                out[i + 1] = (char) (nibble > 9 ? nibble + 'A' - 10 : nibble + 48);
                if (spaces) {
                    out[i + 2] = ' ';
                }

                ++index;
                i += multiplier;
            }

            len = spaces ? len - 1 : len;
            ret = spaces ? new String(out, 0, len) : new String(out);
        }

        return ret;
    }

    public static byte[] fromHexString(String data) {
        if (data == null) {
            throw new IllegalArgumentException("Argument can't be null");
        } else {
            StringBuilder buf = new StringBuilder(data);
            int i = 0, j = 0;
            // Compacts the builder in place: j trails i and receives only non-whitespace chars,
            // then the tail past j is deleted. So "0A F3" becomes "0AF3" before decoding to {0x0A,
            // (byte) 0xF3}.
            while (i < buf.length()) {
                if (!Character.isWhitespace(buf.charAt(i))) {
                    buf.setCharAt(j, buf.charAt(i));
                    j++;
                }
                i++;
            }
            buf.delete(j, buf.length());

            if (buf.length() % 2 != 0) {
                throw new IllegalArgumentException("Hex binary needs to be even-length :" + data);
            } else {
                byte[] ret = new byte[buf.length() / 2];
                int nibble;
                int index = 0;
                for (int position = 0; position < buf.length(); position += 2) {
                    nibble = Character.digit(buf.charAt(position), 16) << 4;
                    nibble += Character.digit(buf.charAt(position + 1), 16);
                    ret[index] = (byte) nibble;
                    index++;
                }
                return ret;
            }
        }
    }

    /**
     * Combines 1 to 4 bytes big-endian: {0x01, 0x02} gives 0x0102, or 258. Four bytes with the top
     * bit set give a negative int.
     */
    public static int bytesToInt(final byte[] pBytes) {
        int returnValue = 0;

        int length = pBytes.length;
        if (length <= 0 || length > 4) {
            throw new IllegalArgumentException("Length must be between 1 and 4. Length = " + length);
        }
        int startPost = 0;
        if (pBytes.length < startPost + length) {
            throw new IllegalArgumentException("Length or startPos not valid");
        }

        for (int i = 0; i < length; i++) {
            final int shift = (length - i - 1) * 8;

            returnValue += (pBytes[i + startPost] & 0x000000FF) << shift;
        }

        return returnValue;
    }

}
