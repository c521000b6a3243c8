/*
 * Dependency provider that returns the AppModule's context, throwing NullPointerException with a
 * message when that context is null.
 */
package evtetra.di;

import android.content.Context;
import inject.Provider;
import java.util.Objects;
import modules.AppModule;

public final class ContextModule implements Provider {
    public static Context provideContext(AppModule appModule) {
        Context context = appModule.context;
        Objects.requireNonNull(context,
                "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
