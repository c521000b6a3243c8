package app.core;

import app.features.MainActivityCallback;
import app.features.ModalActivityCallback;

/**
 * Declares no members; concrete subclasses supply every interface method.
 */
public abstract class BaseEntryPoint implements MainActivityCallback, ModalActivityCallback, ku.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, nu.a_2 {}
