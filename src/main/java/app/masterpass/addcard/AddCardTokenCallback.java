/*
 * Continues card registration after a payment token arrives. It records the card's first and last
 * digits with the new token as SetMasterPassCardViewModel.pendingRequest, then has the shared
 * MasterPass session register the card. CardRegisterCallback reports the outcome of that
 * registration on the MasterPass subject. A failed token request becomes an ErrorState with the
 * generic error message instead.
 */
package app.masterpass.addcard;

import app.masterpass2.TokenCallback;
import app.masterpass2.MasterPassClient;
import app.masterpass2.MasterPassFailModel;
import app.imageloading.StringResources;

import com.norsavio.R;

import com.dratelix.data.model.GeneratePaymentTokenResponse;
import com.dratelix.data.model.SetMasterPassCardRequest;

import masterpass.card.model.MasterPassAddCardModel;

import kotlin.jvm.internal.Intrinsics;

//Kart ekleme token
public final class AddCardTokenCallback implements TokenCallback {
    public final MasterPassAddCardModel addCardModel;
    public final AddCardViewModel owner;

    @Override
    public void onTokenGenerated(GeneratePaymentTokenResponse generatePaymentTokenResponse) {

        MasterPassAddCardModel masterPassAddCardModel = addCardModel;
        // This is written before the session check, so pendingRequest is set even when no session
        // exists and the registration call is skipped.
        SetMasterPassCardViewModel.pendingRequest = new SetMasterPassCardRequest(masterPassAddCardModel.firstDigits, masterPassAddCardModel.lastDigits, generatePaymentTokenResponse.getToken());
        MasterPassClient masterPassClient = AddCardViewModel.masterPassSession;
        if (masterPassClient != null) {
            MasterPassAddCardModel cardModel = addCardModel;
            CardRegisterCallback registerCallback = new CardRegisterCallback(owner);
            Intrinsics.checkNotNullParameter(cardModel, "addCardModel");
            // Setting transactionCallback before registerCard sends this registration's results to
            // CardRegisterCallback and replaces any callback set earlier.
            masterPassClient.transactionCallback = registerCallback;
            masterPassClient.setMsisdn(masterPassClient.msisdn);
            masterPassClient.registerCard(masterPassClient.getLastToken(), cardModel.masterPassEditText, cardModel.expiryMonth,
                    cardModel.expiryYear, cardModel.cardName, masterPassClient.userToken, masterPassClient.registerCardListener);
        }
    }

    // The add-card screen shows an ErrorState only when it carries a failure model.
    @Override
    public void onTokenFailed(Throwable cause) {
        owner.getMasterPassSubject().onNext(new AddCardViewModel.MasterPassState.ErrorState(cause,
                new MasterPassFailModel(true, null, StringResources.getString(R.string.error_api_generic_message))));
    }

    public AddCardTokenCallback(MasterPassAddCardModel addCardModel, AddCardViewModel viewModel) {
        this.addCardModel = addCardModel;
        owner = viewModel;
    }
}
