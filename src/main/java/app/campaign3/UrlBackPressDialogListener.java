/*
 * Dialog click listener for the campaign detail screen that leaves the screen only for certain URL
 * paths. Whichever button is pressed, it checks, case-sensitively, whether the stored urlPath ends
 * with the join endpoint or the detail endpoint. If so, it sends a back press to the fragment's
 * activity; otherwise it does nothing. For example, with a join endpoint of "join", the path
 * "/campaign/join" leads back, while "/campaign/JOIN" does not.
 */
package app.campaign3;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;

public final class UrlBackPressDialogListener
  implements DialogInterface.OnClickListener
{
  public final String urlPath;
  
  public final String campaignJoinEndPoint;
  
  public final String campaignDetailEndPoint;
  
  public final BriteTiaCampaignDetailFragment fragment;
  
  public UrlBackPressDialogListener(String paramString1, String paramString2, String paramString3, BriteTiaCampaignDetailFragment paramBriteTiaCampaignDetailFragment)
  {
    urlPath = paramString1;
    campaignJoinEndPoint = paramString2;
    campaignDetailEndPoint = paramString3;
    fragment = paramBriteTiaCampaignDetailFragment;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    String localUrlPath = urlPath;
    String localJoinEndPoint = campaignJoinEndPoint;
    String str = campaignDetailEndPoint;
    Fragment localFragment = fragment;
    // Only leave the screen when the dialog was shown for a join or detail page
    if ((!kotlin.text.StringsKt.endsWith(localUrlPath, localJoinEndPoint, false)) && (!kotlin.text.StringsKt.endsWith(localUrlPath, str, false))) {
      return;
    }
    // requireActivity throws if the fragment has been detached by the time the dialog is clicked.
    localFragment.requireActivity().onBackPressed();
  }
}
