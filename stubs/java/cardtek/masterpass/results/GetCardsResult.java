// Stand-in for the MasterPass SDK's card list result (no registry serves the SDK).
package cardtek.masterpass.results;

import cardtek.masterpass.data.MasterPassCard;

import java.util.ArrayList;

public class GetCardsResult {
    private final ArrayList<MasterPassCard> cards;

    public GetCardsResult(ArrayList<MasterPassCard> cards) {
        this.cards = cards;
    }

    public ArrayList<MasterPassCard> getCards() {
        return cards;
    }
}
