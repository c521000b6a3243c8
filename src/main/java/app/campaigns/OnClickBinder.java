/*
 * Binds a tracked click listener to a ConstraintLayout, so that each click runs
 * CallCenterClickHandler for the stored campaign details fragment.
 */
package app.campaigns;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.imageloading.ViewUtils;

import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

public final class OnClickBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CampaignDetailsFragment fragment;

    public OnClickBinder(CampaignDetailsFragment campaignDetailsFragment) {
        super(1);
        this.fragment = campaignDetailsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ConstraintLayout layout = (ConstraintLayout) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this$applyOnClick");
        // A new handler is made on each invoke. It reads the fragment's errorMap only when
        // clicked, not when it is bound.
        ViewUtils.setOnClickTracked(layout, new CallCenterClickHandler(this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}
