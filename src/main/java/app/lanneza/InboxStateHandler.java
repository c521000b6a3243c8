/*
 * Applies each inbox state emitted by the view model to the fragment; only a success state changes
 * the screen, by handing its inbox to the fragment's view setup.
 */
package app.lanneza;

import app.push.inbox.LanneZaViewModel;

import kotlin.Unit;

import com.norsavio.features.lanneza.presentation.LanneZaFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Handler for push inbox view states.
 */

public final class InboxStateHandler extends Lambda implements Function1 {
    private final LanneZaFragment fragment;

    public InboxStateHandler(LanneZaFragment lanneZaFragment) {
        super(1);
        this.fragment = lanneZaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LanneZaViewModel.LanneZaState lanneZaState = (LanneZaViewModel.LanneZaState) obj;
        // Any state that is not a success, errors included, leaves the current views untouched and
        // just returns Unit.
        if (lanneZaState instanceof LanneZaViewModel.LanneZaState.LanneZaSuccess) {
            LanneZaFragment._access$setInboxViews(this.fragment, ((LanneZaViewModel.LanneZaState.LanneZaSuccess) lanneZaState).inbox);
        } else {
            boolean z = lanneZaState instanceof LanneZaViewModel.LanneZaState.LanneZaError;
        }
        return Unit.INSTANCE;
    }
}
