/*
 * Watches the campaign search field and sends each edit down one of several filtering paths on the
 * campaigns fragment. The path depends on how the text changed and on which adapter the list
 * currently holds. onTextChanged filters by the size of the edit, and afterTextChanged filters
 * again when the adapter is a CreateYourCampaignAdapter, so one keystroke can trigger both.
 */
package app.campaign3;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.CampaignListAdapter;
import app.campaign.list.CreateYourCampaignAdapter;
import app.imageloading.StringResources;

import com.norsavio.R;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignsFragment;

public final class CampaignSearchWatcher
  implements TextWatcher
{
  public final BriteTiaCampaignsFragment fragment;
  
  public CampaignSearchWatcher(BriteTiaCampaignsFragment paramBriteTiaCampaignsFragment)
  {
    fragment = paramBriteTiaCampaignsFragment;
  }
  
  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
    // After each change the text is filtered only when the adapter is a CreateYourCampaignAdapter; any
    // other adapter is left alone.
    if (paramEditable != null)
    {
      RecyclerView.Adapter localAdapter = fragment.getBinding().campaignsRecyclerView.getAdapter();
      if ((localAdapter != null) && (localAdapter instanceof CreateYourCampaignAdapter)) {
        new app.campaign.list.CampaignFilter((CreateYourCampaignAdapter)localAdapter).filter(paramEditable);
      }
    }
  }
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    if (paramCharSequence != null)
    {
      BriteTiaCampaignsFragment localBriteTiaCampaignsFragment = fragment;
      // Fewer characters than before: the text was shortened
      if (paramInt3 < paramInt2)
      {
        localBriteTiaCampaignsFragment.filterCampaigns(paramCharSequence);
      }
      else if ((paramCharSequence.toString().equals("")) && (!kotlin.text.StringsKt.contains(localBriteTiaCampaignsFragment.searchText, StringResources.getString(R.string.label_campaign_category_all_text), true)))
      {
        // Runs when the field is empty after an edit that did not shorten it, and the fragment's
        // searchText does not contain the localized all-categories label (compared ignoring case).
        // Filtering with an empty string then brings back the full list.
        localBriteTiaCampaignsFragment.filterCampaigns("");
      }
      else
      {
        // Otherwise the text grew or was replaced at equal length, and only a CampaignListAdapter
        // searches itself. For example, typing one letter gives before 0 and count 1, so this
        // branch runs.
        RecyclerView.Adapter localAdapter = localBriteTiaCampaignsFragment.getBinding().campaignsRecyclerView.getAdapter();
        if ((localAdapter != null) && (localAdapter instanceof CampaignListAdapter)) {
          ((CampaignListAdapter)localAdapter).search(paramCharSequence);
        }
      }
    }
  }
}
