/*
 * Reacts to each campaign-list result from the view model. A success with a non-null list pushes
 * that list into the fragment's filtered campaign views, and an error is only written to the log
 * together with the fragment. Any other result kind, and a success whose list is null, leave the
 * screen unchanged.
 */
package app.campaign3;

import app.logging.Logger2;

import britetia.BriteTiaCampaignViewModel;
import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;

import java.util.ArrayList;

public final class CampaignListObserver
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignsFragment fragment;
  
  public CampaignListObserver(BriteTiaCampaignsFragment paramBriteTiaCampaignsFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignsFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    BriteTiaCampaignViewModel.BriteTiaCampaignsResult localResult = (BriteTiaCampaignViewModel.BriteTiaCampaignsResult)paramObject;
    if ((localResult instanceof BriteTiaCampaignViewModel.BriteTiaCampaignsResult.Success))
    {
      ArrayList<BriteTiaCustomerCampaignResponse> localCampaigns = ((BriteTiaCampaignViewModel.BriteTiaCampaignsResult.Success)localResult).briteTiaCampaigns;
      // A null list is skipped instead of clearing the views, so the campaigns already shown stay
      // on screen.
      if (localCampaigns != null)
      {
        fragment.setFilteredCampaignViews(localCampaigns);
      }
    }
    else if ((localResult instanceof BriteTiaCampaignViewModel.BriteTiaCampaignsResult.Error))
    {
      Logger2.log(((BriteTiaCampaignViewModel.BriteTiaCampaignsResult.Error)localResult).throwable + " @ " + fragment);
    }
    return kotlin.Unit.INSTANCE;
  }
}
