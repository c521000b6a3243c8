/*
 * Fills a CardInfo from an EMV record. The value of one of the two track-data tags is hex-encoded
 * and matched for the card number and expiry, and the method returns whether both were set.
 */
package app.masterpass.util;

import android.util.Log;

import cardtek.masterpass.util.MasterPassInfo;

import emvcard.CardInfo;
import emvcard.ServiceCode;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.time.DateUtils;

import tags.CardTag;
import tags.CardTags;

public final class MasterPassCardParser {
    /**
     * Groups are up to 19 digits of card number, the D separator, four yyMM expiry digits, an
     * optional three-digit service code, then the rest.
     */
    public static final Pattern CARD_PATTERN = Pattern.compile("([0-9]{1,19})D([0-9]{4})([0-9]{3})?(.*)");

    public static boolean parseCardData(CardInfo card, byte[] rawData) {
        byte[] data = TlvUtils.getValue(rawData, new CardTag[]{CardTags.TRACK_DATA, CardTags.ALTERNATE_TRACK_DATA});

        if (data != null) {
            String hexRawData = HexUtils.toHexString(data, false);
            Matcher trackData = CARD_PATTERN.matcher(hexRawData);
            // find() lets the match start anywhere in the hex text; a missing tag, no match or an
            // unparsable expiry all return false.
            if (trackData.find()) {
                card.cardNumber = trackData.group(1);
                DateFormat EXP_FORMAT = new SimpleDateFormat("yyMM", Locale.getDefault());
                try {
                    // Truncates the parsed expiry to the first instant of its month.
                    card.expireDate = DateUtils.truncate(EXP_FORMAT.parse(trackData.group(2)), Calendar.MONTH);
                } catch (ParseException e) {
                    Log.e(MasterPassInfo.TAG, "Unparsable expire card date : {} - " + e.getMessage());
                    return false;
                }

                new ServiceCode(trackData.group(3));
                return true;
            }
        }

        return false;
    }
}
