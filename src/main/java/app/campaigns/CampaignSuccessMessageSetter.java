/*
 * Stores a given string as the successMessage of a CampaignSuccessFragment, overwriting any
 * earlier value.
 */
package app.campaigns;

import com.norsavio.features.campaigns.presentation.CampaignSuccessFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignSuccessMessageSetter extends Lambda implements Function1 {
    public final CampaignSuccessFragment $this_apply;

    public CampaignSuccessMessageSetter(CampaignSuccessFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        // Only null is rejected here; an empty string is stored as is.
        Intrinsics.checkNotNullParameter(it, "$this$notNullOrEmpty");
        this.$this_apply.successMessage = it;
        return Unit.INSTANCE;
    }
}
