package com.norsavio.features.auth.presentation.otp;

import containers.Container;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * One shared instance. Every produce call returns a new, separate Container.
 */
public final class LazyDefaultFactory extends Lambda implements Function0 {
    public static final LazyDefaultFactory INSTANCE = new LazyDefaultFactory();

    public LazyDefaultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Container<>();
    }
}
