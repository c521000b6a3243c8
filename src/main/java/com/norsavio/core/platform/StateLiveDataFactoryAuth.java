/*
 * Returns a new empty MutableLiveData of CampaignDetailViewState on each call. ViewStateManager
 * wraps the single instance in a static lazy, so one LiveData is built on first access and then
 * shared through StateAccess.
 */
package com.norsavio.core.platform;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewstate.CampaignDetailViewState;

public final class StateLiveDataFactoryAuth extends Lambda<MutableLiveData<CampaignDetailViewState>> implements Function0<MutableLiveData<CampaignDetailViewState>> {
    public static final StateLiveDataFactoryAuth INSTANCE = new StateLiveDataFactoryAuth();

    public StateLiveDataFactoryAuth() {
        super(0);
    }

    @Override
    public final MutableLiveData<CampaignDetailViewState> invoke() {
        return new MutableLiveData<>();
    }
}
