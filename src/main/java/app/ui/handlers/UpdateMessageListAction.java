/*
 * One-argument Kotlin function bound to an AssistantFragment that takes a new message ArrayList.
 * It hides the HUD, stores the list on the fragment and gives the same list to the message
 * adapter. It then redraws every row and scrolls the message view to the newest entry.
 */
package app.ui.handlers;

import app.chat2.AssistantMessageAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.norsavio.features.assistant.presentation.AssistantFragment;

import java.util.ArrayList;

public final class UpdateMessageListAction extends Lambda implements Function1 {
    public final AssistantFragment fragment;

    @Override
    public final Object invoke(Object o) {
        ArrayList list = (ArrayList) o;
        this.fragment.hideHud$app_storeRelease();
        AssistantFragment fragment = this.fragment;
        fragment.messageList = list;
        AssistantMessageAdapter adapter = this.fragment.messageAdapter;
        ArrayList messages = this.fragment.messageList;
        adapter.setItems(messages);
        this.fragment.messageAdapter.notifyDataSetChanged();
        // An empty list skips the scroll, since its last index would be -1. With 5 messages the
        // adapter holds the same 5, so the view scrolls to position 4.
        if (!this.fragment.messageList.isEmpty()) {
            this.fragment.getBinding().opedoList.scrollToPosition(this.fragment.messageAdapter.getItems().size() - 1);
        }
        return Unit.INSTANCE;
    }

    public UpdateMessageListAction(AssistantFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
