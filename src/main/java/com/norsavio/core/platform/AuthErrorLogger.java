/*
 * A single shared instance, used as the error callback of ViewStateManager's role subscription,
 * logs each throwable through Logger2.logError with a suffix naming
 * OpetViewStateManager::authStateBehaviorSubject and returns Unit.
 */
package com.norsavio.core.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

public final class AuthErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final AuthErrorLogger INSTANCE = new AuthErrorLogger();

    public AuthErrorLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        Logger2.logError(androidx.activity.l_2.b(th, "it", th, " @ OpetViewStateManager::authStateBehaviorSubject"));
        return Unit.INSTANCE;
    }
}
