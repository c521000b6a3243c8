/*
 * Runs when the inbox client finishes marking a message read: if the tapped item has a target URL,
 * the fragment navigates to it. The InboxMessage passed in is cast but not used; the item captured
 * at construction decides where to go.
 */
package app.lanneza;

import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.util.Callback;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.lanneza.presentation.LanneZaFragment;

import kotlin.jvm.internal.Intrinsics;

import lanneza.PushItem;

import android.net.Uri;

/**
 * Callback handler for push inbox read items onClick action.
 * Open uri from push notification action.
 */

public final class PushItemReadCallback implements Callback {
    private final PushItem pushItem;
    private final LanneZaFragment fragment;

    public PushItemReadCallback(PushItem pushItem, LanneZaFragment fragment) {
        this.pushItem = pushItem;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Object inboxMessage) {
        InboxMessage inboxMessage1 = (InboxMessage) inboxMessage;
        Intrinsics.checkNotNullParameter(pushItem, "$pushItem");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String str = pushItem.actionTargetUrl;
        // Items with no target URL are marked read without any navigation.
        if (str != null) {
            FragmentNavigationKt.openUri(this.fragment, Uri.parse(str), null, 6);
        }
    }
}
