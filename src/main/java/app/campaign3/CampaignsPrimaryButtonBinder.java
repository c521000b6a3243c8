/*
 * Wires the primary text button of the campaigns screen. Each call attaches a new
 * FragmentBackClickListener built from the owning fragment and the integer 4, replacing any click
 * listener the view had before.
 */
package app.campaign3;

import android.view.View;

import app.ui.FragmentBackClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;

public final class CampaignsPrimaryButtonBinder
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignsFragment fragment;
  
  public CampaignsPrimaryButtonBinder(BriteTiaCampaignsFragment paramBriteTiaCampaignsFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignsFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    // The argument must be a FontTextView; any other type fails this cast with ClassCastException
    // before a listener is set.
    View localView = (FontTextView)paramObject;
    BriteTiaCampaignsFragment localBriteTiaCampaignsFragment = fragment;
    localView.setOnClickListener(new FragmentBackClickListener(localBriteTiaCampaignsFragment, 4));
    return kotlin.Unit.INSTANCE;
  }
}
