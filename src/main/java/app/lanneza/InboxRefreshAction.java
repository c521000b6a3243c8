package app.lanneza;

import kotlin.Unit;

import com.norsavio.features.lanneza.presentation.LanneZaFragment;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Reloads the inbox of the fragment.
 *
 * @param fragment Same fragment where inbox will be refreshed.
 */

public final class InboxRefreshAction extends Lambda implements Function1 {
    private final LanneZaFragment fragment;

    public InboxRefreshAction(LanneZaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Ignores the event payload; any event reloads the whole inbox through the fragment's view
     * model.
     */
    @Override
    public final Object invoke(Object obj) {
        RemoteMessage event = (RemoteMessage) obj;
        fragment.getInboxViewModel().loadInbox();
        return Unit.INSTANCE;
    }
}
