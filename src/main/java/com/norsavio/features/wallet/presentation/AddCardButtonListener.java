/*
 * Handles a tap on the add-card IVR button by choosing between an IVR request and a direct
 * call-centre call, depending on whether the fragment's error map has any entries. When it does,
 * one string resource is filled with the error content and the card-list loaded flag. That string
 * is paired with a second label resource and sent through the view model's user session. The reply
 * is observed on the main thread and passed to handlers built on the view model. The method always
 * returns Unit.
 */
package com.norsavio.features.wallet.presentation;

import com.dratelix.data.model.IvrRequest;
import com.norsavio.R;
import com.norsavio.core.view.OpetIVRButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import tw.h_2;
import kotlin.Unit;

import app.imageloading.StringResources;

import app.masterpass.addcard.ErrorStateEmitter;
import app.masterpass.addcard.IvrResponseHandler;
import app.masterpass.addcard.SetMasterPassCardViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AddCardButtonListener extends Lambda implements Function1 {
    public final WalletAddCardFragment $fragment;
    public final SetMasterPassCardViewModel $viewModel;

    public AddCardButtonListener(WalletAddCardFragment walletAddCardFragment, SetMasterPassCardViewModel setMasterPassCardViewModel) {
        // Arity 1 matches Function1. The argument must be a non-null OpetIVRButton, or the cast
        // and check below throw.
        super(1);
        this.$fragment = walletAddCardFragment;
        this.$viewModel = setMasterPassCardViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OpetIVRButton) o, "it");
        if (!this.$fragment.getErrorMap().isEmpty()) {
            SetMasterPassCardViewModel setMasterPassCardViewModel = this.$viewModel;
            // A missing "ErrorContent" entry becomes the text "null" through String.valueOf.
            // hasCard is the card list's static cardsLoaded flag, read at tap time.
            String string = StringResources.getString(R.string.ivr_detail_addCard, new h_2<>("error", String.valueOf((Object) this.$fragment.getErrorMap().get("ErrorContent"))), new h_2<>("hasCard", String.valueOf(WalletCardListFragment.cardsLoaded)));
            String string2 = StringResources.getString(R.string.label_addCard_text);
            vv.i_2 request = setMasterPassCardViewModel.userSession.requestIvr(new IvrRequest(string, string2));
            // The io scheduler goes to bindLifecycle with the request. The view model's
            // disposables are passed along with ErrorStateEmitter and IvrResponseHandler.
            Scheduler io = Schedulers.io();
            androidx.navigation.c_2.q(kw.a_2.b(setMasterPassCardViewModel.bindLifecycle(request, io).f(AndroidSchedulers.mainThread()), new ErrorStateEmitter(setMasterPassCardViewModel), new IvrResponseHandler(setMasterPassCardViewModel)), setMasterPassCardViewModel.disposables);
        } else {
            // With an empty error map, no IVR request is built and the fragment dials the call
            // centre instead.
            this.$fragment.callCallCenter();
        }
        return Unit.INSTANCE;
    }
}
