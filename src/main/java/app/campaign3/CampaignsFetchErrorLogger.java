/*
 * Logs a failed campaign fetch for the campaigns screen through Logger2, passing the throwable
 * with a fixed tag that names the fetch observer. The error is neither rethrown nor shown on
 * screen.
 */
package app.campaign3;

import app.logging.Logger2;

public final class CampaignsFetchErrorLogger
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final CampaignsFetchErrorLogger INSTANCE = new CampaignsFetchErrorLogger();
  
  public CampaignsFetchErrorLogger()
  {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    Throwable localThrowable = (Throwable)paramObject;
    Logger2.log(androidx.activity.l_2.b(localThrowable, "it", localThrowable, " @ BriteTiaCampaignsFragment::fetchBriteTiaCampaignsObserver"));
    return kotlin.Unit.INSTANCE;
  }
}
