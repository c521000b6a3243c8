/*
 * Styles a progress bar for the voice-message fragment with a transparent background and a
 * circular progress drawable. It works as an extension-style lambda, so the bar arrives as its
 * only argument and null is rejected.
 */
package app.contactcenter.listeners;

import android.content.Context;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.R;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import views.ViewFinder;

public final class ProgressBarStyler extends Lambda implements Function1 {
    public final ContactCenterVoiceMessageFragment fragment;

    public ProgressBarStyler(ContactCenterVoiceMessageFragment contactCenterVoiceMessageFragment) {
        super(1);
        this.fragment = contactCenterVoiceMessageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProgressBar progressBar = (ProgressBar) obj;
        Intrinsics.checkNotNullParameter(progressBar, "$this$applyOnProgressBar");
        // android.R.color.transparent is the platform's fully transparent color. It is resolved
        // through the fragment's toColor helper.
        progressBar.setBackgroundColor(this.fragment.toColor$app_storeRelease(android.R.color.transparent));
        Context context = progressBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The drawable is loaded with the progress bar's own context. The fragment is used only
        // for the color lookup above.
        progressBar.setProgressDrawable(ViewFinder.getDrawable(R.drawable.circle_progress_voice_message, context));
        return Unit.INSTANCE;
    }
}
