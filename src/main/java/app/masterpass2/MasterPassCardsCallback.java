package app.masterpass2;

import cardtek.masterpass.results.GetCardsResult;

/**
 * Receives card-loading outcomes: the loaded cards, a failure, completion, login-required, or
 * retry status.
 */
public interface MasterPassCardsCallback {
    void onFailure(MasterPassFailModel masterPassFailModel);

    void onLoginRequired(MasterPassStatus masterPassStatus);

    void onComplete();

    void onCardsLoaded(GetCardsResult getCardsResult);

    void onRetry(MasterPassStatus masterPassStatus);
}
