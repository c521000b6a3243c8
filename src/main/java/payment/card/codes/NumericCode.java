/*
 * Contract for enums that expose a fixed integer code per constant.
 */
package payment.card.codes;

public interface NumericCode {
    int getNumericCode();
}
