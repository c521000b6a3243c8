/*
 * Five card scheme kinds, each with a fixed numeric code exposed through NumericCode. The codes
 * are 1, 2, 5, 6 and 7.
 */
package payment.card.codes;

public enum CardSchemeType implements NumericCode {

    INTERNATIONNAL(1),
    INTERNATIONNAL_ICC(2),
    NATIONAL(5),
    NATIONAL_ICC(6),
    PRIVATE(7);

    public final int code;

    CardSchemeType(int code) {
        this.code = code;
    }

    @Override
    public int getNumericCode() {
        return code;
    }

}
