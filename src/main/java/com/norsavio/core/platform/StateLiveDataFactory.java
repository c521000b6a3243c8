/*
 * Returns a new empty MutableLiveData on each call. StatefulViewModel hands its single instance to
 * lazy, so each view model gets one progress LiveData, made on first use.
 */
package com.norsavio.core.platform;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateLiveDataFactory extends Lambda implements Function0 {
    public static final StateLiveDataFactory instance = new StateLiveDataFactory();

    public StateLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData<>();
    }
}
