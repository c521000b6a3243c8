/*
 * Feeds the result of creating a campaign into the detail fragment. On success with a non-null
 * created campaign, the fragment receives those details through setCreateYourCampaignDetails.
 * Error results, and a success without a campaign, cause no change on screen.
 */
package app.campaign3;

import britetia.BriteTiaCampaignViewModel;
import com.dratelix.data.model.CreateYourCampaignResponse;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class CreateCampaignObserver
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public CreateCampaignObserver(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    BriteTiaCampaignViewModel.CreateCampaignResult localResult = (BriteTiaCampaignViewModel.CreateCampaignResult)paramObject;
    boolean bool = localResult instanceof BriteTiaCampaignViewModel.CreateCampaignResult.Success;
    if (bool)
    {
      CreateYourCampaignResponse localResponse = ((BriteTiaCampaignViewModel.CreateCampaignResult.Success)localResult).createdCampaign;
      // A success whose created campaign is null is dropped, so the fragment keeps its previous
      // details.
      if (localResponse != null)
      {
        fragment.setCreateYourCampaignDetails(localResponse);
      }
    }
    else
    {
      bool = localResult instanceof BriteTiaCampaignViewModel.CreateCampaignResult.Error;
    }
    return kotlin.Unit.INSTANCE;
  }
}
