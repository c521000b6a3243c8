/*
 * Listener for a masked phone field. On each change of the masked text it stores the unmasked
 * value in two places: as the input view's raw input and in the update fragment's
 * mobilePhoneExtractedValue.
 */
package app.profile.handlers;

import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.internal.Intrinsics;
import masking.MaskedTextWatcher.FormattedInputListener;

/**
 * FormattedInputListener implementation for updating phone input value
 */
public final class PhoneInputUpdater implements FormattedInputListener {
    public final SingleLineInputView inputView;
    public final UserProfileUpdateFragment fragment;

    public PhoneInputUpdater(SingleLineInputView inputView, UserProfileUpdateFragment fragment) {
        this.inputView = inputView;
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(String extractedValue, String formattedValue) {
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        this.inputView.setRawInput(extractedValue);
        // The fragment field holds the latest unmasked value after each change. formattedValue is
        // only null-checked and otherwise unused.
        this.fragment.mobilePhoneExtractedValue = extractedValue;
    }
}
