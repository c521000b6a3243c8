// Stand-in for the MasterPass SDK's stored card (no registry serves the SDK): name, masked number and status.
package cardtek.masterpass.data;

public class MasterPassCard {
    private final String name;
    private final String maskedPan;
    private final String cardStatus;

    public MasterPassCard(String name, String maskedPan, String cardStatus) {
        this.name = name;
        this.maskedPan = maskedPan;
        this.cardStatus = cardStatus;
    }

    public String getName() {
        return name;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getCardStatus() {
        return cardStatus;
    }
}
