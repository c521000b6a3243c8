/*
 * Logs a view-state observation error from the campaign detail fragment as "Throwable @ <simple
 * class name>:observeViewState: <throwable>". Because it uses getClass().getSimpleName(), a
 * subclass of the fragment is logged under its own name. The error is swallowed, and no UI change
 * follows.
 */
package app.campaign3;

import app.logging.Logger2;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class DetailViewStateErrorHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public DetailViewStateErrorHandler(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    Throwable localThrowable = (Throwable)paramObject;
    BriteTiaCampaignDetailFragment localBriteTiaCampaignDetailFragment = fragment;
    Logger2.log("Throwable @ " + localBriteTiaCampaignDetailFragment.getClass().getSimpleName() + ":observeViewState: " + localThrowable);
    return kotlin.Unit.INSTANCE;
  }
}
