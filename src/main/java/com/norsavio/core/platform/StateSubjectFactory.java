/*
 * Creates a new c_2 on each call. StatefulViewModel's lazy progressSubject calls it once per view
 * model, on the first progressState access.
 */
package com.norsavio.core.platform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ow.c_2;

public final class StateSubjectFactory extends Lambda implements Function0 {
    public static final StateSubjectFactory instance = new StateSubjectFactory();

    public StateSubjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new c_2<>();
    }
}
