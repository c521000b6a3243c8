package campaign2;

/**
 * Fetches the campaigns by the auth state (repository) for grouping into the campaign screen's
 * categories; see {@link GroupCampaignsMapper}.
 */
public final class GroupCampaignsUseCase extends vv.a_2 {
    public final CampaignsByAuthStateUseCase repository;
    public final CampaignViewModel grouping;

    public GroupCampaignsUseCase(CampaignsByAuthStateUseCase repository, CampaignViewModel grouping) {
        this.repository = repository;
        this.grouping = grouping;
    }
}
