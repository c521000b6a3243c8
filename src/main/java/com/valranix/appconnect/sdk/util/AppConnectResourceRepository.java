/*
 * Reads app resources by id through one shared instance. It fetches the application context from
 * ApplicationContextProvider on every call instead of holding it, so each lookup needs that
 * provider to have a context at that moment. The build info provider is used only to choose how
 * drawables are loaded.
 */
package com.valranix.appconnect.sdk.util;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

public final class AppConnectResourceRepository implements ResourceRepository {

    private static AppConnectResourceRepository instance;
    private final BuildInfoProvider buildInfoProvider;

    private AppConnectResourceRepository(final BuildInfoProviderImpl buildInfoProviderImpl) {
        this.buildInfoProvider = buildInfoProviderImpl;
    }

    /**
     * Synchronized so that concurrent first calls share a single instance. Nothing in the class
     * resets it afterwards.
     */
    public static synchronized AppConnectResourceRepository getInstance() {
        if (instance == null) {
            instance = new AppConnectResourceRepository(new BuildInfoProviderImpl());
        }

        return instance;
    }

    @Override
    public boolean getBoolean(final int id) {
        // Like the other getters, an unknown id raises Resources.NotFoundException from Android's
        // Resources.
        return ApplicationContextProvider
                .getInstance()
                .getContext()
                .getResources()
                .getBoolean(id);
    }

    @Override
    public int getColor(final int id) {
        final Context context = ApplicationContextProvider.getInstance().getContext();
        // ContextCompat chooses the color lookup that fits the running API level, so callers need
        // no version check.
        return ContextCompat.getColor(context, id);
    }

    @Override
    public float getDimension(final int id) {
        return ApplicationContextProvider
                .getInstance()
                .getContext()
                .getResources()
                .getDimension(id);

    }

    @Override
    public Drawable getDrawable(final int id) {
        // From API 21 the context's theme is passed in, so themed attributes inside the drawable
        // resolve; older devices go through ContextCompat instead.
        if (buildInfoProvider.isAtLeastApi21()) {
            return ApplicationContextProvider
                    .getInstance()
                    .getContext()
                    .getResources()
                    .getDrawable(id, ApplicationContextProvider.getInstance().getContext().getTheme());
        } else {
            final Context context = ApplicationContextProvider.getInstance().getContext();
            return ContextCompat.getDrawable(context, id);
        }
    }

    @Override
    public float getFloat(final int id) {
        final TypedValue outValue = new TypedValue();
        // resolveRefs is true, so a value that references another resource is followed to its
        // final value. getFloat is meaningful only when that value is a float.
        ApplicationContextProvider.getInstance().getContext().getResources().getValue(id,outValue, true);
        return outValue.getFloat();
    }

    @Override
    public int getInteger(final int id) {
        return ApplicationContextProvider
                .getInstance()
                .getContext()
                .getResources()
                .getInteger(id);
    }

    @Override
    public String getString(final int id) {
        return ApplicationContextProvider
                .getInstance()
                .getContext()
                .getString(id);
    }

    @Override
    public String[] getStringArray(final int id) {
        return ApplicationContextProvider
                .getInstance()
                .getContext()
                .getResources()
                .getStringArray(id);
    }

    @Override
    public String getString(final int id, final Object... formatArgs) {
        // The resource string serves as a format string for formatArgs, in the way String.format
        // uses them.
        return ApplicationContextProvider
                .getInstance()
                .getContext()
                .getString(id, formatArgs);
    }
}
