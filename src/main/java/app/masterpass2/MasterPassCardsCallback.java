package app.masterpass2;

import cardtek.masterpass.results.GetCardsResult;

/**
 * Receives card-loading outcomes: the loaded cards, a failure, the listed-cards step, a user
 * verification or a card linking status.
 */
public interface MasterPassCardsCallback {
    void onFailure(MasterPassFailModel masterPassFailModel);

    void onVerifyUser(MasterPassStatus masterPassStatus);

    void onListCards();

    void onCardsReceived(GetCardsResult getCardsResult);

    void onLinkCardStatus(MasterPassStatus masterPassStatus);
}
