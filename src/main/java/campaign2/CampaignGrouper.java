/*
 * Turns a flat campaign list into grouped campaign data as an RxJava mapping step. It fills two
 * maps that share keys: one maps each key to its category object, the other maps it to that
 * category's campaigns. The all-users key gets a copy of the whole list. Each campaign then joins
 * the for-you group if it is targeted and not a withdraw type, the participated group if its
 * participation flag is true, and the group named by its own category key. A campaign can sit in
 * several groups, and a group is created only when its first member appears.
 */
package campaign2;

import app.campaign.category.CampaignCategory;
import com.dratelix.data.model.CampaignParticipationResponse;
import com.dratelix.data.model.CampaignType;
import com.dratelix.data.model.CampaignVisibleTo;
import com.dratelix.data.model.CampaignsResponse;
import com.dratelix.data.model.CategoryResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignGrouper<T, R> implements io.reactivex.rxjava3.functions.Function {
   /**
    * One shared instance; apply keeps no fields, so this one object serves every call.
    */
   public static final CampaignGrouper<?, ?> instance = (CampaignGrouper<?, ?>)(new CampaignGrouper<>());

   /**
    * Fails in checkNotNullParameter on a null list. An empty list yields only the all-users entry,
    * mapped to an empty list.
    */
   @Override
   public final Object apply(Object o) {
      List campaigns = (List) o;
      Intrinsics.checkNotNullParameter(campaigns, "unfilteredList");
      HashMap categories = new HashMap();
      HashMap grouped = new HashMap();
      CampaignCategory.AllUsersCategory allUsersCategory = CampaignCategory.AllUsersCategory.INSTANCE;
      String allUsersKey = CampaignCategory.AllUsersCategory.key;
      categories.put(allUsersKey, allUsersCategory);
      // A mutable copy, so later additions to any group never change the caller's list.
      grouped.put(allUsersKey, kotlin.collections.CollectionsKt.toMutableList(campaigns));
      Iterator iterator = campaigns.iterator();

      for(int index = 0; iterator.hasNext(); ++index) {
         Object item = iterator.next();
         if (index < 0) {
            ff.j_2.H();
            throw null;
         }

         CampaignsResponse campaign = (CampaignsResponse)item;
         CampaignCategory.ForYouCategory forYouCategory = CampaignCategory.ForYouCategory.INSTANCE;
         String key = CampaignCategory.ForYouCategory.key;
         if (Intrinsics.areEqual(campaign.getVisibleTo(), CampaignVisibleTo.TARGETED.getValue())
               && !Intrinsics.areEqual(campaign.getType(), CampaignType.WITH_DRAW.getValue())) {
            // The category and its list are always created together here, so the null check below
            // only guards the map lookup.
            if (categories.get(key) == null) {
               categories.put(key, forYouCategory);
               grouped.put(key, new ArrayList());
            }

            List group = (List)grouped.get(key);
            if (group != null) {
               group.add(campaign);
            }
         }

         key = "isParticipated";
         CampaignCategory.ParticipatedCategory participatedCategory = CampaignCategory.ParticipatedCategory.INSTANCE;
         CampaignParticipationResponse participation = campaign.getParticipation();
         boolean participated = participation != null ? Intrinsics.areEqual(participation.getIsParticipated(), Boolean.TRUE) : false;
         if (participated) {
            if (categories.get(key) == null) {
               categories.put(key, participatedCategory);
               grouped.put(key, new ArrayList());
            }

            List group = (List)grouped.get(key);
            if (group != null) {
               group.add(campaign);
            }
         }

         CategoryResponse category = campaign.getCategory();
         if (category != null) {
            // A later campaign with the same key joins the existing group, and the first
            // CategoryResponse seen for that key names the group.
            key = category.getKey();
            if (key != null) {
               if (categories.get(key) == null) {
                  categories.put(key, new CampaignCategory.CustomCategory(category));
                  grouped.put(key, new ArrayList());
               }

               List group = (List)grouped.get(key);
               if (group != null) {
                  group.add(campaign);
               }
            }
         }
      }

      return new GroupedCampaigns(new tw.h_2(categories, grouped));
   }
}
