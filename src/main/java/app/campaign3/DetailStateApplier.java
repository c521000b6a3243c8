/*
 * Passes each emitted CampaignDetailViewState to the detail fragment's applyState, keeping the
 * rendering logic inside the fragment. It holds no state except the fragment reference.
 */
package app.campaign3;

import viewstate.CampaignDetailViewState;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class DetailStateApplier
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public DetailStateApplier(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    // A value of another type fails this cast with ClassCastException.
    CampaignDetailViewState localState = (CampaignDetailViewState) paramObject;
    BriteTiaCampaignDetailFragment localBriteTiaCampaignDetailFragment = fragment;
    localBriteTiaCampaignDetailFragment.applyState(localState);
    return kotlin.Unit.INSTANCE;
  }
}
