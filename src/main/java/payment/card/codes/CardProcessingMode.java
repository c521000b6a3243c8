package payment.card.codes;

/**
 * The codes are 0, 2 and 4, so ordinal() matches only for NORMAL; always read getNumericCode.
 */
public enum CardProcessingMode implements NumericCode {

    /**
     * Normal processing mode.
     */
    NORMAL(0),
    /**
     * Processing by card issuer.
     */
    BY_ISSUER(2),
    /**
     * Processing by card issuer without agreement.
     */
    BY_ISSUER_WIHOUT_BI_AGREEMENT(4);

    public final int code;

    CardProcessingMode(int code) {
        this.code = code;
    }

    @Override
    public int getNumericCode() {
        return code;
    }

}
