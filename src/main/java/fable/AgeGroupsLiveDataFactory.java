/*
 * Returns a new t_2 on every invoke; AgeGroupsViewModel passes the shared INSTANCE to LazyKt.lazy,
 * so one t_2 is made on first read.
 */
package fable;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AgeGroupsLiveDataFactory extends Lambda implements Function0 {
    public final static AgeGroupsLiveDataFactory INSTANCE = new AgeGroupsLiveDataFactory();

    public AgeGroupsLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<>();
    }
}
