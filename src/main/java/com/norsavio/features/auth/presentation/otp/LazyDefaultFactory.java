package com.norsavio.features.auth.presentation.otp;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * One shared instance. Every produce call returns a new, separate MutableLiveData.
 */
public final class LazyDefaultFactory extends Lambda implements Function0 {
    public static final LazyDefaultFactory INSTANCE = new LazyDefaultFactory();

    public LazyDefaultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
