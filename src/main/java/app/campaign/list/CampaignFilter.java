/*
 * Filters the campaign adapter's list by a case-insensitive title match. As an Android Filter,
 * performFiltering builds the matching list from the adapter's full campaigns list on a worker
 * thread. publishResults then runs on the UI thread, puts that list into the adapter's
 * filteredCampaigns and tells the adapter's listener whether anything matched.
 */
package app.campaign.list;

import android.widget.Filter;

import com.dratelix.data.model.CreateYourCampaignResponse;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class CampaignFilter extends Filter {
  public final CreateYourCampaignAdapter adapter;

  public CampaignFilter(CreateYourCampaignAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final FilterResults performFiltering(CharSequence query) {
    String queryText;
    CreateYourCampaignAdapter campaignAdapter = this.adapter;
    // A null query counts as empty, so every campaign is shown.
    if (query == null || (queryText = query.toString()) == null) {
      queryText = "";
    }
    ArrayList<CreateYourCampaignResponse> filteredList = new ArrayList<>();
    int index = 0;
    if (queryText.length() == 0) {
      // An empty query returns the adapter's own campaigns list rather than a copy, so
      // filteredCampaigns and campaigns become the same object.
      filteredList = campaignAdapter.campaigns;
    } else {
      for (Object campaign : campaignAdapter.campaigns) {
        int nextIndex = index + 1;
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        CreateYourCampaignResponse item = (CreateYourCampaignResponse) campaign;
        String title = item.getTitle();
        if (title == null) {
          title = "";
        }
        // The third argument makes the match ignore case, so the query "fuel" keeps a title "Fuel
        // Bonus". A null title was replaced above and so never matches a non-empty query.
        if (StringsKt.contains(title, queryText, true)) {
          filteredList.add(item);
        }
        index = nextIndex;
      }
    }
    FilterResults filterResults = new FilterResults();
    filterResults.values = filteredList;
    return filterResults;
  }

  @Override
  public final void publishResults(CharSequence query, FilterResults results) {
    if (results != null) {
      Object values = results.values;
      if (values != null) {
        CreateYourCampaignAdapter campaignAdapter = this.adapter;
        campaignAdapter.filteredCampaigns = (ArrayList) values;
        campaignAdapter.notifyDataSetChanged();
        campaignAdapter.listener.onFilterResult(String.valueOf(query), campaignAdapter.filteredCampaigns.isEmpty());
        return;
      }
    }
    // Missing results are reported as an empty outcome. String.valueOf turns a null query into the
    // text "null".
    this.adapter.listener.onFilterResult(String.valueOf(query), true);
  }
}
