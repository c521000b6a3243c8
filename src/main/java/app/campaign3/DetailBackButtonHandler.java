/*
 * Sends a back press to the activity hosting the detail fragment whenever invoked, whatever the
 * argument. requireActivity throws IllegalStateException if the fragment is no longer attached.
 */
package app.campaign3;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class DetailBackButtonHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public DetailBackButtonHandler(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    fragment.requireActivity().onBackPressed();
    return kotlin.Unit.INSTANCE;
  }
}
