package viewstate;

/** A screen or view that renders the member or guest state it is given (see StateBinders). */
public interface CampaignDetailView {
    void applyState(CampaignDetailViewState viewState);
}
