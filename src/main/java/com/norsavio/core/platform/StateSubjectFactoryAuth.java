package com.norsavio.core.platform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ow.c_2;

import viewstate.CampaignDetailViewState;

/**
 * Initializer for the shared role subject. The static Lazy keeps a single instance for every
 * ViewStateManager.
 */
public final class StateSubjectFactoryAuth extends Lambda<c_2<CampaignDetailViewState>> implements Function0<c_2<CampaignDetailViewState>> {
    public static final StateSubjectFactoryAuth INSTANCE = new StateSubjectFactoryAuth();

    public StateSubjectFactoryAuth() {
        super(0);
    }

    @Override
    public final c_2<CampaignDetailViewState> invoke() {
        return new c_2<>();
    }
}
