/*
 * Handles a failure from the fragment's inbox state stream: it first puts the fragment into its
 * empty state, then logs the throwable as an error tagged with the stream's source.
 */
package app.lanneza;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.features.lanneza.presentation.LanneZaFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger2;

/**
 * Error handler model for fetching inbox state fail action.
 *
 * @param fragment Same fragment for view state handling.
 */

public final class FetchStateErrorHandler extends Lambda implements Function1 {
    private final LanneZaFragment fragment;

    public FetchStateErrorHandler(LanneZaFragment lanneZaFragment) {
        super(1);
        this.fragment = lanneZaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showEmptyState();
        StringBuilder sb = new StringBuilder();
        sb.append(it);
        // The log line is the throwable's toString plus this suffix, for example
        // "java.io.IOException: timeout @ LanneZaFragment::fetchLanneZaStateSubject".
        sb.append(" @ LanneZaFragment::fetchLanneZaStateSubject");
        Logger2.error(sb.toString());
        return Unit.INSTANCE;
    }
}
