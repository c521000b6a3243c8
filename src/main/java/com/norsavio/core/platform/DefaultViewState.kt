package com.norsavio.core.platform

import viewstate.CampaignDetailViewState

/** The state of a screen that has not been given a role yet. */
enum class DefaultViewState : CampaignDetailViewState {
    OPENED
}
