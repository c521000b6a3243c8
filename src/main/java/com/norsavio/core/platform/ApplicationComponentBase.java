package com.norsavio.core.platform;

import checks.ContextChecks;

import app.core.AppInitializer;

import entrypoint.ApplicationEntryPoint;

/**
 * Aggregate type that combines the application's initializer, the image-loading component, the
 * context-check component and the injection entry points.
 */
public abstract class ApplicationComponentBase implements AppInitializer, OpetGlideModule.OpetComponent, ContextChecks.Component,
        dagger.hilt.android.internal.managers.c_2.a_2, ApplicationEntryPoint {

    /** The component of one activity, which injects it and the fragments attached to it. */
    public abstract Object activityComponent(android.app.Activity activity);
}
