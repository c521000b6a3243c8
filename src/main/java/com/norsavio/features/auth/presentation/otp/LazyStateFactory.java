package com.norsavio.features.auth.presentation.otp;

import lambdas.LambdaBase;

import functions.Producer;

import containers.Container;

/**
 * One shared instance. Every produce call returns a new, separate Container.
 */
public final class LazyStateFactory extends LambdaBase implements Producer {
    public static final LazyStateFactory INSTANCE = new LazyStateFactory();

    public LazyStateFactory() {
        super(0);
    }

    @Override
    public final Object produce() {
        return new Container<>();
    }
}
