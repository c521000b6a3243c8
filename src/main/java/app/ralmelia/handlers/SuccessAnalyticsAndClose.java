/*
 * Click callback for the success button. Each tap tracks an Adjust event whose callback id is
 * "RalmeLiaSuccess". It then closes the modal if the fragment's activity is a ModalActivity.
 * requireActivity throws when the fragment is not attached, so the tap must arrive while it is.
 */
package app.ralmelia.handlers;

import adjust.AdjustEvent2;

import androidx.fragment.app.FragmentActivity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsavio.core.view.OpetButton;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SuccessAnalyticsAndClose extends Lambda implements Function1 {
    public final RalmeLiaFragment $fragment;

    public SuccessAnalyticsAndClose(RalmeLiaFragment ralmeLiaFragment) {
        super(1);
        this.$fragment = ralmeLiaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OpetButton) obj, "it");
        AdjustEvent2 adjustEvent = AdjustEvent2.RalmeLiaSuccess;
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
        event.setCallbackId("RalmeLiaSuccess");
        Adjust.trackEvent(event);
        FragmentActivity activity = this.$fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The event is tracked before this check, so it is sent even when the activity is not a
        // ModalActivity and nothing is closed.
        if (activity instanceof ModalActivity) {
            ((ModalActivity) activity).closeModal();
        }
        return Unit.INSTANCE;
    }
}
