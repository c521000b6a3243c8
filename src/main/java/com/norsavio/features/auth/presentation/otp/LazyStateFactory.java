package com.norsavio.features.auth.presentation.otp;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

/**
 * One shared instance. Every produce call returns a new, separate MutableLiveData.
 */
public final class LazyStateFactory extends Lambda implements Function0 {
    public static final LazyStateFactory INSTANCE = new LazyStateFactory();

    public LazyStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
