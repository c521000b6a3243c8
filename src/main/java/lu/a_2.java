package lu;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Stands for Hilt's ApplicationContextModule (a final class, so this holds one). */
public final class a_2 {
    public final ApplicationContextModule module;

    public a_2(Context context) {
        this.module = new ApplicationContextModule(context);
    }
}
