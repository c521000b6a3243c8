/*
 * Applied to the primary button of a CampaignsParticipatedFragment, it installs as the click
 * listener a FragmentBackClickListener built from the captured fragment and the int 8. Each call
 * makes a new listener that replaces whatever listener the button had, and a null button fails the
 * check first.
 */
package app.campaigns;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.campaigns.presentation.CampaignsParticipatedFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentBackClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignsParticipatedButtonBinder extends Lambda implements Function1 {
    public final CampaignsParticipatedFragment $fragment;

    public CampaignsParticipatedButtonBinder(CampaignsParticipatedFragment $receiver) {
        super(1);
        this.$fragment = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        FontTextView applyOnPrimaryButton = (FontTextView) o;
        Intrinsics.checkNotNullParameter(applyOnPrimaryButton, "$this$applyOnPrimaryButton");
        applyOnPrimaryButton.setOnClickListener(new FragmentBackClickListener(this.$fragment, 8));
        return Unit.INSTANCE;
    }
}
