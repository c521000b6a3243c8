/*
 * Callback that takes a single String, stores it as the fragment's chat conversation id, and marks
 * the chat as ready. The first call in the process also resets the shared ChatSession state
 * holder.
 */
package com.norsavio.features.assistant.presentation;

import app.chat.ChatSession;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

public final class ChatMessageHandler extends Lambda implements Function1 {
    public final AssistantFragment fragment;


    public ChatMessageHandler(AssistantFragment assistantFragment) {
        super(1);
        this.fragment = assistantFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String resp = (String) obj;
        this.fragment.getChatState().conversationId = resp;
        Objects.requireNonNull(AssistantFragment.Companion);
        // isChatBotReset is a static flag, so the reset runs once for all fragment instances until
        // something clears the flag; later conversations keep the existing state.
        if (!AssistantFragment.isChatBotReset) {

            AssistantFragment.isChatBotReset = true;
            ChatSession.stateHolder.reset();
        }
        this.fragment.setChatReady(true);
        return Unit.INSTANCE;
    }
}
