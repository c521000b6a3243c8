package app.core;

import viewstate.CampaignDetailViewState;

/** The user's role as a view state: a signed-in member or a guest. */
public enum UserRole implements CampaignDetailViewState {
    MEMBER,
    GUEST
}
