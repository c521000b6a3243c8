/*
 * On each invocation, asks the detail fragment's view model to fetch the campaign again, using the
 * fragment's current campaignId. The invoke argument is ignored, and nothing from the fetch is
 * returned here.
 */
package app.campaign3;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class DetailActionButtonHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public DetailActionButtonHandler(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    BriteTiaCampaignDetailFragment localBriteTiaCampaignDetailFragment = fragment;
    localBriteTiaCampaignDetailFragment.getViewModel().fetchCampaignById(localBriteTiaCampaignDetailFragment.campaignId);
    return kotlin.Unit.INSTANCE;
  }
}
