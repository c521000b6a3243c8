/*
 * Wraps the category map and the campaign-group map built by CampaignGrouper into one value object
 * whose equality depends only on that data.
 */
package campaign2;

import app.campaign.category.CampaignCategory;
import com.dratelix.data.model.CampaignsResponse;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupedCampaigns {
   public final tw.h_2<HashMap<String, CampaignCategory>, HashMap<String, List<CampaignsResponse>>> data;

   public GroupedCampaigns(tw.h_2<? extends HashMap<String, CampaignCategory>, ? extends HashMap<String, List<CampaignsResponse>>> data) {
      this.data = (tw.h_2)data;
   }

   /**
    * Two instances are equal when their data values are equal, and hashCode uses the same value,
    * so the two stay consistent for hashing.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupedCampaigns)) {
         return false;
      } else {
         GroupedCampaigns otherCampaigns = (GroupedCampaigns)other;
         return Intrinsics.areEqual(this.data, otherCampaigns.data);
      }
   }

   public int hashCode() {
      return this.data.hashCode();
   }

   /**
    * Prints as GroupedCampaigns(data=...), using the data value's own toString.
    */
   public String toString() {
      StringBuilder builder = android.support.v4.media.a_2.g("GroupedCampaigns(data=");
      builder.append(this.data);
      builder.append(')');
      return builder.toString();
   }
}
