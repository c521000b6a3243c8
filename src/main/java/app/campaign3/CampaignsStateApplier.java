/*
 * Forwards each CampaignDetailViewState it receives to the campaigns fragment's applyState, so all
 * rendering of that state stays in the fragment.
 */
package app.campaign3;

import viewstate.CampaignDetailViewState;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;

public final class CampaignsStateApplier
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignsFragment fragment;
  
  public CampaignsStateApplier(BriteTiaCampaignsFragment paramBriteTiaCampaignsFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignsFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    // The cast throws ClassCastException if the emitted value is not a CampaignDetailViewState.
    CampaignDetailViewState localState = (CampaignDetailViewState) paramObject;
    BriteTiaCampaignsFragment localBriteTiaCampaignsFragment = fragment;
    localBriteTiaCampaignsFragment.applyState(localState);
    return kotlin.Unit.INSTANCE;
  }
}
