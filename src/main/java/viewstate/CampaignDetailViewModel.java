package viewstate;

/** Holds the view state the screens are given. */
public abstract class CampaignDetailViewModel {
    public CampaignDetailViewState state;
}
