// Stand-in for the MasterPass SDK's card number listener (no registry serves the SDK).
package cardtek.masterpass.attributes;

public interface CardNumberTextListener {
    void cancelInstallment();

    void getFirst6Chars(String firstSixChars);

    void getFirstChar(char firstChar);
}
