/*
 * Handles anonymous-campaign results. A success with a non-null campaign list replaces the
 * fragment's filtered campaign views, and an error is written to the log with the throwable and
 * the fragment. Other result kinds pass through with no effect.
 */
package app.campaign3;

import app.logging.Logger2;

import britetia.BriteTiaCampaignViewModel;
import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;

import java.util.ArrayList;

public final class CampaignsStateObserver
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignsFragment fragment;
  
  public CampaignsStateObserver(BriteTiaCampaignsFragment paramBriteTiaCampaignsFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignsFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    BriteTiaCampaignViewModel.AnonymousCampaignsResult localResult = (BriteTiaCampaignViewModel.AnonymousCampaignsResult)paramObject;
    if ((localResult instanceof BriteTiaCampaignViewModel.AnonymousCampaignsResult.Success))
    {
      ArrayList<BriteTiaCustomerCampaignResponse> localCampaigns = ((BriteTiaCampaignViewModel.AnonymousCampaignsResult.Success)localResult).anonymousCampaigns;
      // A null list leaves whatever the fragment already shows; it is not treated as an empty
      // result.
      if (localCampaigns != null)
      {
        fragment.setFilteredCampaignViews(localCampaigns);
      }
    }
    else if ((localResult instanceof BriteTiaCampaignViewModel.AnonymousCampaignsResult.Error))
    {
      Logger2.log(((BriteTiaCampaignViewModel.AnonymousCampaignsResult.Error)localResult).throwable + " @ " + fragment);
    }
    return kotlin.Unit.INSTANCE;
  }
}
