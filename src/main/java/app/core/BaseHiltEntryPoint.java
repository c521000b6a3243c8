/*
 * Abstract marker type that joins Hilt's entry-point and GeneratedComponent interfaces and adds no
 * members.
 */
package app.core;

public abstract class BaseHiltEntryPoint implements hu.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, dagger.hilt.internal.GeneratedComponent {}
