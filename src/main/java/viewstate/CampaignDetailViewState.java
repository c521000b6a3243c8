package viewstate;

/** What a screen shows depends on: the user's role, or the screen just opened. */
public interface CampaignDetailViewState {
}
