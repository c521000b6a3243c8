/*
 * Exposes the application Context held by a Hilt context module through a static call.
 */
package oj;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/** Stands for Hilt's ApplicationContextModule_ProvideContextFactory. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Passes the holder's module field to Hilt's factory, which returns that module's application
     * Context.
     */
    public static Context a(lu.a_2 module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
    }
}
