package uw;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.EmptyList: a_5 is its one instance.
public final class n_2 {
    @SuppressWarnings("rawtypes")
    public static final List a_5 = CollectionsKt.emptyList();

    private n_2() {
    }
}
