/*
 * Makes a ConstraintLayout on the detail screen start the IVR request flow. Each call installs,
 * through ViewUtils.setOnClickTracked, a fresh IvrRequestClickHandler bound to the same detail
 * fragment, so a click runs that handler's member-or-other branching.
 */
package app.campaign3;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.imageloading.ViewUtils;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class DetailLayoutClickBinder
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public DetailLayoutClickBinder(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    ConstraintLayout localLayout = (ConstraintLayout)paramObject;
    ViewUtils.setOnClickTracked(localLayout, new IvrRequestClickHandler(fragment));
    return kotlin.Unit.INSTANCE;
  }
}
