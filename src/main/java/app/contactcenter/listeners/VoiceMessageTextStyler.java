/*
 * Styles a text view for the voice-message fragment with large text in the brand primary color.
 * The view arrives as the only argument, and null is rejected.
 */
package app.contactcenter.listeners;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.R;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VoiceMessageTextStyler extends Lambda implements Function1 {
    public final ContactCenterVoiceMessageFragment fragment;

    public VoiceMessageTextStyler(ContactCenterVoiceMessageFragment contactCenterVoiceMessageFragment) {
        super(1);
        this.fragment = contactCenterVoiceMessageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnText");
        // setTextSize(float) reads the value as scaled pixels (sp), so the 48 sp text grows with
        // the user's font scale setting.
        textView.setTextSize(48.0f);
        textView.setTextColor(this.fragment.toColor$app_storeRelease(R.color.color_brand_primary));
        return Unit.INSTANCE;
    }
}
