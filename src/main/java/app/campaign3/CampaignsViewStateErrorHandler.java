/*
 * Logs an error raised while the campaigns fragment observes its view state, as "Throwable @
 * <fragment simple class name>:observeViewState: <throwable>". The error is not rethrown, and the
 * screen is left as it is.
 */
package app.campaign3;

import app.logging.Logger2;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;

public final class CampaignsViewStateErrorHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignsFragment fragment;
  
  public CampaignsViewStateErrorHandler(BriteTiaCampaignsFragment paramBriteTiaCampaignsFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignsFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    Throwable localThrowable = (Throwable)paramObject;
    BriteTiaCampaignsFragment localBriteTiaCampaignsFragment = fragment;
    Logger2.log("Throwable @ " + localBriteTiaCampaignsFragment.getClass().getSimpleName() + ":observeViewState: " + localThrowable);
    return kotlin.Unit.INSTANCE;
  }
}
