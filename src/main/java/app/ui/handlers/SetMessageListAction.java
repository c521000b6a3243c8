/*
 * One-argument Kotlin function bound to an AssistantFragment. It takes the new message list as an
 * ArrayList, hides the fragment's HUD, and then hands the list to the fragment through its
 * setMessageList accessor. A non-ArrayList argument fails the cast before the HUD is touched.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.norsavio.features.assistant.presentation.AssistantFragment;

import java.util.ArrayList;

public final class SetMessageListAction extends Lambda implements Function1 {
    public final AssistantFragment fragment;

    @Override
    public final Object invoke(Object o) {
        ArrayList list = (ArrayList) o;
        this.fragment.hideHud$app_storeRelease();
        AssistantFragment fragment = this.fragment;
        AssistantFragment._access$setMessageList(fragment, list);
        return Unit.INSTANCE;
    }

    public SetMessageListAction(AssistantFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
