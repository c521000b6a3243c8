/*
 * Observer callback that passes each campaign detail view state to the held landing fragment's
 * applyState.
 */
package app.wallet;

import com.norsavio.features.wallet.presentation.WalletLandingFragment;

import kotlin.jvm.internal.Intrinsics;

import viewstate.CampaignDetailViewState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LandingStateLambda extends Lambda implements Function1 {
    public final WalletLandingFragment fragment;

    public LandingStateLambda(WalletLandingFragment walletLandingFragment) {
        super(1);
        this.fragment = walletLandingFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        // A value of another type fails this cast with ClassCastException.
        CampaignDetailViewState campaignDetailViewState = (CampaignDetailViewState) item;
        WalletLandingFragment walletLandingFragment = this.fragment;
        // A null state throws a NullPointerException here, so applyState never receives null.
        Intrinsics.checkNotNull(campaignDetailViewState);
        walletLandingFragment.applyState(campaignDetailViewState);
        return Unit.INSTANCE;
    }
}
