package payment.card.codes;

/**
 * Codes run 0 to 7 in declaration order, so ordinal() equals each code here; reordering constants
 * breaks that match, but getNumericCode stays correct.
 */
public enum CardUsageRestriction implements NumericCode {

    /**
     * No restrictions during payment but pin code required
     */
    NO_RESTRICTION_PIN_REQUIRED(0),
    /**
     * No restrictions during payment
     */
    NO_RESTRICTION(1),
    /**
     * Usage for goods and services allowed only
     */
    GOODS_SERVICES(2),
    /**
     * Usage for ATM use only
     */
    ATM_ONLY(3),
    /**
     * Usage for cash transaction allowed only
     */
    CASH_ONLY(4),
    /**
     * Usage for goods and services allowed only but pin code required
     */
    GOODS_SERVICES_PIN_REQUIRED(5),
    NO_RESTRICTION_PIN_IF_PED(6),
    GOODS_SERVICES_PIN_IF_PED(7);

    public final int code;

    CardUsageRestriction(int code) {
        this.code = code;
    }

    @Override
    public int getNumericCode() {
        return code;
    }

}
