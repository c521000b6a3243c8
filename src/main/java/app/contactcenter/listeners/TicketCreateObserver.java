/*
 * Observer over ticket-creation states: success opens the message fragment's success dialog, and
 * an error is logged at debug level.
 */
package app.contactcenter.listeners;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import app.station.search.StationSearchViewModel.TicketState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import timber.log.Timber;

public final class TicketCreateObserver extends Lambda implements Function1 {
    public final ContactCenterMessageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        TicketState state = (TicketState) obj;
        if (state instanceof TicketState.TicketSuccessState) {
            fragment.showSuccessDialog();
        } else if (state instanceof TicketState.TicketErrorState) {
            Timber.d("Ticket create not success");
        }
        return Unit.INSTANCE;
    }

    public TicketCreateObserver(ContactCenterMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
