/*
 * Reacts to the outcome of an IVR request on the detail screen by having the fragment call the
 * call center. Success and error both lead to callCallCenter, so the call is attempted whichever
 * way the request went; any other result kind is ignored.
 */
package app.campaign3;

import britetia.BriteTiaCampaignViewModel;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class IvrActionObserver
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public IvrActionObserver(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    BriteTiaCampaignViewModel.IvrResult localResult = (BriteTiaCampaignViewModel.IvrResult)paramObject;
    if ((localResult instanceof BriteTiaCampaignViewModel.IvrResult.Success)) {
      fragment.callCallCenter();
    } else if ((localResult instanceof BriteTiaCampaignViewModel.IvrResult.Error)) {
      fragment.callCallCenter();
    }
    return kotlin.Unit.INSTANCE;
  }
}
