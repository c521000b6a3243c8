/*
 * Sets the click listener of the detail screen's primary FontTextView to a BackPressClickListener
 * created from the detail fragment and the integer 2, replacing any earlier listener on that view.
 */
package app.campaign3;

import android.view.View;

import app.ui.BackPressClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class DetailPrimaryButtonBinder
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public DetailPrimaryButtonBinder(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    // The argument must be a FontTextView; otherwise this cast throws before any listener is set.
    View localView = (FontTextView)paramObject;
    BriteTiaCampaignDetailFragment localBriteTiaCampaignDetailFragment = fragment;
    localView.setOnClickListener(new BackPressClickListener(localBriteTiaCampaignDetailFragment, 2));
    return kotlin.Unit.INSTANCE;
  }
}
