package app.core;

import app.features.MainActivityCallback;
import app.features.ModalActivityCallback;

/**
 * Concrete subclasses supply every interface method; the fragment component builder is handed on
 * to Hilt's fragments under Hilt's name.
 */
public abstract class BaseEntryPoint implements MainActivityCallback, ModalActivityCallback, ku.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /** Hilt's fragments ask for the builder under this name. */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return (dagger.hilt.android.internal.builders.FragmentComponentBuilder) c();
    }
}
