/*
 * Applied to the primary button of a CampaignDetailsFragment, it installs as the click listener a
 * FragmentClickListener built from the captured fragment and the int 3.
 */
package app.campaigns;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.campaign3.FragmentClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignDetailsPrimaryButtonBinder extends Lambda implements Function1 {
    public final CampaignDetailsFragment $fragment;

    public CampaignDetailsPrimaryButtonBinder(CampaignDetailsFragment $receiver) {
        super(1);
        this.$fragment = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        FontTextView applyOnPrimaryButton = (FontTextView) o;
        Intrinsics.checkNotNullParameter(applyOnPrimaryButton, "$this$applyOnPrimaryButton");
        // Each invocation creates a fresh listener that replaces any earlier one, so applying the
        // binder twice leaves only the second one attached.
        applyOnPrimaryButton.setOnClickListener(new FragmentClickListener(this.$fragment, 3));
        return Unit.INSTANCE;
    }
}
