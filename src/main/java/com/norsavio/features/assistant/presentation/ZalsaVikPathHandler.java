/*
 * Callback that runs once per fragment creation with the current navigation path and decides
 * whether the assistant should open the fuel-payment flow. When the path contains one of the two
 * fuel-payment segments, it raises the static isZalsaVikRequested flag and sends a chat message
 * activity with the text "requestZalsaVikDialog". That activity carries the fragment's sender
 * account, channel data and channel id. Any other path clears the flow's flags through the
 * fragment instead. All later calls, before the fragment marks itself as newly created again,
 * return without doing anything.
 */
package com.norsavio.features.assistant.presentation;

import com.dratelix.chatbot.model.Activity;
import com.dratelix.chatbot.model.ChannelAccount;
import com.dratelix.chatbot.model.MessageType;
import com.norsavio.features.assistant.data.ChannelData;

import app.chat.ChatSession;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class ZalsaVikPathHandler extends Lambda implements Function1 {

    public final AssistantFragment fragment;


    public ZalsaVikPathHandler(AssistantFragment assistantFragment) {
        super(1);
        this.fragment = assistantFragment;
    }

    @Override
    public final Object invoke(Object pathObj) {
        String fuelMessageType;
        String path = (String) pathObj;

        // Only the first call after creation does anything; the flag is cleared before the null
        // check, so a null path still uses up that first call.
        if (!this.fragment.isFirstTimeCreation$app_storeRelease()) {
            return Unit.INSTANCE;
        }

        this.fragment.setFirstTimeCreation$app_storeRelease(false);
        Intrinsics.checkNotNull(path);

        // Both matches are case-sensitive substring checks, so "/x/paymentFuelFilled?id=1" matches
        // but "/paymentfuelfilled" does not.
        if (StringsKt.contains(path, "/paymentFuelFilling", false)
                || StringsKt.contains(path, "/paymentFuelFilled", false)) {
            AssistantFragment.Companion.getClass();
            AssistantFragment.isZalsaVikRequested = true;
            fuelMessageType = "requestZalsaVikDialog";
        } else {
            AssistantFragment._access$clearZalsaVikFlags(this.fragment);
            fuelMessageType = null;
        }

        // fuelMessageType is set only in the fuel-payment branch, so this message goes out only
        // for those paths.
        if (fuelMessageType != null) {
            AssistantFragment assistantFragment = this.fragment;
            ChatSession chatSession = assistantFragment.getChatBot();
            String messageType = MessageType.Message.getValue();
            ChannelAccount messageFrom = AssistantFragment._access$setMessageFrom(assistantFragment);
            ChannelData channelData = AssistantFragment._access$setChannelData(assistantFragment);
            String channelId = assistantFragment.channelId;
            Activity activity = new Activity(channelData, messageFrom, channelId, null, fuelMessageType, messageType, 3536829);
            ChatSession.StateHolder stateHolder = ChatSession.stateHolder;
            // The activity is sent with null as the second argument.
            chatSession.sendMessage(activity, null);
        }

        return Unit.INSTANCE;
    }
}
