/*
 * Opens the login screen as a modal from the campaign detail fragment. ModalHolder.fragment is a
 * single static slot, so it must be set before startActivity, and a later assignment replaces it.
 * The pending transition is set to 0, 0 so the switch to ModalActivity runs without animation.
 */
package app.campaign3;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import modal.ModalHolder;

import com.norsavio.features.ModalActivity;
import com.norsavio.features.auth.presentation.login.LoginFragment;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

import java.util.ArrayList;

public final class LoginRedirectClickHandler
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public final BriteTiaCampaignDetailFragment fragment;
  
  public LoginRedirectClickHandler(BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    super(1);
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    ff.j_2.x("/login");
    new ArrayList<>();
    LoginFragment localLoginFragment = new LoginFragment();
    // requireActivity throws IllegalStateException if the fragment is detached when clicked.
    FragmentActivity localActivity = fragment.requireActivity();
    // The modal activity shows the fragment stored here
    ModalHolder.fragment = localLoginFragment;
    Intent localIntent = new Intent(localActivity, ModalActivity.class);
    localIntent.addFlags(134217728);
    localActivity.startActivity(localIntent);
    localActivity.overridePendingTransition(0, 0);
    return kotlin.Unit.INSTANCE;
  }
}
