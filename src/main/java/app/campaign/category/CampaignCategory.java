/*
 * Models campaign categories as subclasses of one abstract type: singleton subclasses reached
 * through INSTANCE, plus CustomCategory, which wraps a CategoryResponse. The singletons keep their
 * text in static final strings that are filled in static initialisers. Each string is therefore
 * looked up through StringResources once, when its class is first initialised, and then kept for
 * the life of the process. Singletons compare by identity, while CustomCategory compares by its
 * wrapped response.
 */
package app.campaign.category;

import com.dratelix.data.model.CategoryResponse;
import com.norsavio.R;

import java.util.Objects;

import app.imageloading.StringResources;

public abstract class CampaignCategory {

    /**
     * This singleton carries a key, a label and an icon string. All three are assigned in the
     * static block below, which runs on first access to any member of this class, INSTANCE
     * included.
     */
    public static final class ForYouCategory extends CampaignCategory {
        public static final ForYouCategory INSTANCE = new ForYouCategory();

        public static final String key;

        public static final String label;

        public static final String icon;

        static {
            key = "Targeted";

            // The label is resolved once and stays fixed, so a later change of app language does
            // not reach it until the process restarts.
            label = StringResources.getString(R.string.label_campaign_category_foryou_text);

            icon = "\ue957";
        }

    }

    /**
     * This singleton has only a label and no key.
     */
    public static final class CreateCampaignCategory extends CampaignCategory {
        public static final CreateCampaignCategory INSTANCE = new CreateCampaignCategory();

        public static final String label;

        static {
            label = StringResources.getString(R.string.label_briteTia_createYourCampaign_text);
        }
    }


    /**
     * The key is a fixed string kept apart from the localised label. Only ForYouCategory,
     * AllUsersCategory and TargetedCategory declare a key.
     */
    public static final class AllUsersCategory extends CampaignCategory {
        public static final AllUsersCategory INSTANCE = new AllUsersCategory();

        public static final String key;
        public static final String label;

        static {
            key = "AllUsers";

            label = StringResources.getString(R.string.label_campaign_category_all_text);

        }
    }

    public static final class TargetedCategory extends CampaignCategory {
        public static final TargetedCategory INSTANCE = new TargetedCategory();

        public static final String key;

        public static final String label;

        static {
            key = "Targeted";

            label = StringResources.getString(R.string.label_briteTia_text);

        }
    }

    public static final class ParticipatedCategory extends CampaignCategory {
        public static final ParticipatedCategory INSTANCE = new ParticipatedCategory();

        static {
            // The title is resolved on class initialisation but not kept.
            StringResources.getString(R.string.navigation_campaignsParticipated_title_text);
        }

    }

    /**
     * Unlike the singletons, this class has one instance per wrapped response, so it overrides
     * equality to compare by value rather than by identity.
     */
    public static final class CustomCategory extends CampaignCategory {
        public final CategoryResponse categoryResponse;

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.g("Custom(categoryResponse=").append(categoryResponse).append(')').toString();
        }

        public CustomCategory(CategoryResponse categoryResponse) {

            this.categoryResponse = categoryResponse;
        }

        /**
         * Two instances are equal when their responses are equal under Objects.equals. The class
         * is final, so the instanceof check cannot let a subclass break symmetry.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CustomCategory)) {
                return false;
            }
            CustomCategory other = (CustomCategory) o;
            if (!Objects.equals(categoryResponse, other.categoryResponse)) {
                return false;
            }
            return true;
        }

        /**
         * The hash delegates to the response, which matches equals because equals compares only
         * that field. Equal wrappers can therefore share a HashMap key or a HashSet slot.
         */
        @Override
        public final int hashCode() {
            return categoryResponse.hashCode();
        }
    }

    /**
     * This is a label-only singleton, and its text is fixed at first access like the others.
     */
    public static final class SpecialForMeCategory extends CampaignCategory {
        public static final SpecialForMeCategory INSTANCE = new SpecialForMeCategory();

        public static final String label;

        static {
            label = StringResources.getString(R.string.label_briteTia_campaigns_specialForMe_text);
        }
    }

    public static final class SpecialForVehicleCategory extends CampaignCategory {
        public static final SpecialForVehicleCategory INSTANCE = new SpecialForVehicleCategory();

        public static final String label;

        static {
            label = StringResources.getString(R.string.label_briteTia_campaigns_specialForVehicle_text);
        }
    }

}
