/*
 * Turns the results of the session's checkMasterPass call into AddCardResult values on the view
 * model's result subject. beginMasterPassPayment installs it as the client's statusCallback. Both
 * card-list methods overwrite the static cachedCards before emitting, and the emitted
 * SuccessResult holds that same list.
 */
package app.masterpass.addcard;

import app.masterpass2.MasterPassCardsCallback;
import app.masterpass2.MasterPassFailModel;
import app.masterpass2.MasterPassStatus;

import cardtek.masterpass.results.GetCardsResult;

import com.dratelix.data.model.ErrorResponse;

import java.util.ArrayList;

public final class CardListCallback implements MasterPassCardsCallback {
    public final AddCardViewModel viewModel;

    @Override
    public void onCardsReceived(GetCardsResult getCardsResult) {
        ArrayList arrayList;
        // A null result maps to an empty list, which is what onListCards produces.
        if (getCardsResult != null) {
            arrayList = getCardsResult.getCards();
        } else {
            arrayList = null;
        }
        AddCardViewModel.cachedCards = AddCardViewModel.toMasterPassItems(viewModel, arrayList);
        viewModel.getResultSubject().onNext(new AddCardViewModel.AddCardResult.SuccessResult(AddCardViewModel.cachedCards));
    }

    @Override
    public void onListCards() {
        AddCardViewModel.cachedCards = AddCardViewModel.toMasterPassItems(viewModel, new ArrayList<>());
        viewModel.getResultSubject().onNext(new AddCardViewModel.AddCardResult.SuccessResult(AddCardViewModel.cachedCards));
    }

    @Override
    public void onLinkCardStatus(MasterPassStatus masterPassStatus) {
        viewModel.getResultSubject().onNext(new AddCardViewModel.AddCardResult.LinkingResult(masterPassStatus));
    }

    @Override
    public void onFailure(MasterPassFailModel p0) {
        // p0 must be non-null. Its errorCode and errorMessage become the ErrorResponse, and the
        // cause is a fixed exception.
        viewModel.getResultSubject().onNext(new AddCardViewModel.AddCardResult.ErrorResult(new IllegalStateException("Error on add master pass user update"),
                new ErrorResponse(p0.errorCode, p0.errorMessage)));
    }

    @Override
    public void onVerifyUser(MasterPassStatus masterPassStatus) {
        viewModel.getResultSubject().onNext(new AddCardViewModel.AddCardResult.UpdateUserResult(masterPassStatus));
    }

    public CardListCallback(AddCardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
