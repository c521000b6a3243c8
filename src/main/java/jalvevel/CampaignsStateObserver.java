/*
 * One-argument function that reacts to campaign state on the landing fragment. On success it hands
 * the campaign list to the fragment to fill its recycler view, and on error it hides the
 * view-pager container.
 */
package jalvevel;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;

import taldetec.TaldeTecViewModel.CampaignsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.imageloading.ViewUtils;

public final class CampaignsStateObserver extends Lambda implements kotlin.jvm.functions.Function1 {
    public final JalveVelFragment fragment;

    public CampaignsStateObserver(JalveVelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Any other state, including null, fails both checks and leaves the screen unchanged. An
        // argument that is not a CampaignsState fails this cast.
        CampaignsState campaignsState = (CampaignsState) o;
        if (campaignsState instanceof CampaignsState.CampaignsSuccess) {
            JalveVelFragment._access$setCampaignsRecyclerView(fragment, ((CampaignsState.CampaignsSuccess) campaignsState).campaigns);
        } else if (campaignsState instanceof CampaignsState.CampaignsError) {
            ConstraintLayout clViewPager = fragment.getBinding().clViewPager;
            Intrinsics.checkNotNullExpressionValue(clViewPager, "clViewPager");
            ViewUtils.hide(clViewPager);
        }
        return Unit.INSTANCE;
    }
}
