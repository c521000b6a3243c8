/*
 * Turns an availability-check result into the remaining-participation display on the campaign
 * detail fragment. Only a success whose availability, remaining count and participate count are
 * all non-null reaches setRemainingParticipate. Any missing piece, and every error result, leaves
 * the fragment untouched.
 */
package app.campaign3;

import britetia.BriteTiaCampaignViewModel;
import com.dratelix.data.model.BriteTiaCheckAvailabilityResponse;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class DetailAvailabilityObserver
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public DetailAvailabilityObserver(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    BriteTiaCampaignViewModel.CheckAvailabilityResult localCheckAvailabilityResult = (BriteTiaCampaignViewModel.CheckAvailabilityResult)paramObject;
    if ((localCheckAvailabilityResult instanceof BriteTiaCampaignViewModel.CheckAvailabilityResult.Success))
    {
      BriteTiaCampaignViewModel.CheckAvailabilityResult.Success localSuccess = (BriteTiaCampaignViewModel.CheckAvailabilityResult.Success)localCheckAvailabilityResult;
      BriteTiaCheckAvailabilityResponse localAvailability = localSuccess.availability;
      if (localAvailability != null)
      {
        // Both counts arrive as Number and are narrowed with intValue, which drops any fraction or
        // high-order bits of a wider value. For example, a remaining count of 3 and a participate
        // count of 10 lead to setRemainingParticipate(3, 10).
        Number localRemaining = localAvailability.getRemainingParticipate();
        if (localRemaining != null)
        {
          int i = localRemaining.intValue();
          Number localParticipate = localSuccess.availability.getParticipate();
          if (localParticipate != null)
          {
            fragment.setRemainingParticipate(i, localParticipate.intValue());
          }
        }
      }
    }
    else
    {
      boolean isError = localCheckAvailabilityResult instanceof BriteTiaCampaignViewModel.CheckAvailabilityResult.Error;
    }
    return kotlin.Unit.INSTANCE;
  }
}
