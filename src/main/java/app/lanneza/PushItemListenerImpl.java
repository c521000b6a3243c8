/*
 * Reacts to taps and swipe actions on push inbox rows through the application's inbox client. A
 * tap marks the message read and then lets PushItemReadCallback open the item's link. A swipe
 * action deletes the message and logs the result via PushItemDeleteCallback.
 */
package app.lanneza;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.lanneza.presentation.LanneZaFragment;

import lanneza.LanneZaAdapter;
import lanneza.PushItem;

/**
 * Listener for Push Item action.
 *
 * @param fragment push inbox fragment instance.
 */
public final class PushItemListenerImpl implements LanneZaAdapter.OnPushItemActionListener {
    private final LanneZaFragment fragment;

    public PushItemListenerImpl(LanneZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(PushItem pushItem) {
        Intrinsics.checkNotNullParameter(pushItem, "pushItem");
        Number number = pushItem.messageId;
        // Items without a message id send no request at all, in both handlers.
        if (number != null) {
            LanneZaFragment lanneZaFragment = this.fragment;
            long longValue = number.longValue();
            OpetApplication.Companion.getAppConnect().getInboxClient().readMessage(longValue, new PushItemReadCallback(pushItem, lanneZaFragment));
        }
    }

    @Override
    public final void onItemAction(PushItem pushItem, int swipeItemAction) {
        Number number = pushItem.messageId;
        if (number != null) {
            LanneZaFragment lanneZaFragment = this.fragment;
            long longValue = number.longValue();

            // Action value 1 also switches the fragment to its empty state before deleting; any
            // other value only sends the delete.
            if (swipeItemAction == 1) {
                lanneZaFragment.showEmptyState();
            }
            OpetApplication.Companion.getAppConnect().getInboxClient().deleteMessage(longValue, PushItemDeleteCallback.instance);
        }
    }
}
