package app.contactcenter.listeners;

import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import kotlin.jvm.internal.Intrinsics;

import mask.MaskedInputWatcher.FormattedInputListener;

/**
 * On every change, copies the unmasked input into the view and into fragment.phoneText. The
 * field holds the unformatted value, never the formatted text.
 */
public final class MessageSecondaryInputListener implements FormattedInputListener {
    public final ContactCenterMessageFragment fragment;
    public final SingleLineInputView view;

    public MessageSecondaryInputListener(SingleLineInputView singleLineInputView, ContactCenterMessageFragment contactCenterMessageFragment) {
        view = singleLineInputView;
        fragment = contactCenterMessageFragment;
    }

    @Override
    public final void onInputChanged(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "extractedValue");
        Intrinsics.checkNotNullParameter(str2, "formattedValue");
        view.setRawInput(str);
        fragment.setPhoneText(str);
    }
}
