/*
 * Creates a new b_2 of CampaignDetailViewState per call. ViewStateManager's static lazy
 * stateSubjectProvider calls it once, giving one instance shared through
 * StateAccess.getStateSubject.
 */
package com.norsavio.core.platform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ow.b_2;

import viewstate.CampaignDetailViewState;

public final class StateSubjectFactoryAuth extends Lambda<b_2<CampaignDetailViewState>> implements Function0<b_2<CampaignDetailViewState>> {
    public static final StateSubjectFactoryAuth INSTANCE = new StateSubjectFactoryAuth();

    public StateSubjectFactoryAuth() {
        super(0);
    }

    @Override
    public final b_2<CampaignDetailViewState> invoke() {
        return new b_2<>();
    }
}
