/*
 * Click callback for the voice message screen's send button; it requires a non-null button, then
 * calls onSendClicked on the fragment it was built with.
 */
package app.contactcenter.listeners;

import com.norsavio.core.view.OpetButton;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VoiceSendClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction, so every click goes to this same fragment.
     */
    public final ContactCenterVoiceMessageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OpetButton) obj, "it");
        fragment.onSendClicked();
        return Unit.INSTANCE;
    }

    public VoiceSendClickHandler(ContactCenterVoiceMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
