/*
 * When observing the IVR state fails, it logs the throwable with a tag naming the detail
 * fragment's IVR state observable. It then still calls the call center, so an error here does not
 * prevent the call.
 */
package app.campaign3;

import app.logging.Logger2;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class IvrStateErrorHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public IvrStateErrorHandler(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    Throwable localThrowable = (Throwable)paramObject;
    Logger2.log(androidx.activity.l_2.b(localThrowable, "it", localThrowable, " @ CampaignDetailsFragment::informIvrStateObservable"));
    fragment.callCallCenter();
    return kotlin.Unit.INSTANCE;
  }
}
