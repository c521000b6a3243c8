/*
 * Reads the app's resources by resource id, one method per value type.
 */
package com.valranix.appconnect.sdk.util;

import android.graphics.drawable.Drawable;

/**
 * Reads the app's resources by id.
 */
public interface ResourceRepository {
    boolean getBoolean(int id);
    int getColor(int id);
    float getDimension(int id);
    Drawable getDrawable(int id);
    float getFloat(int id);
    int getInteger(int id);
    String getString(int id);
    String[] getStringArray(int id);
    /**
     * Takes format arguments for a resource string that has placeholders.
     */
    String getString(int id, Object... formatArgs);
}
