package campaigngroups;

import campaign2.GroupedCampaigns;

/** The outcome of grouping the campaigns: the groups, or why they could not be had. */
public abstract class GroupedCampaignsState {

    public static final class Success extends GroupedCampaignsState {
        public final GroupedCampaigns groupedCampaigns;

        public Success(GroupedCampaigns groupedCampaigns) {
            this.groupedCampaigns = groupedCampaigns;
        }
    }

    public static final class Error extends GroupedCampaignsState {
        public final Throwable throwable;

        public Error(Throwable throwable) {
            this.throwable = throwable;
        }
    }
}
