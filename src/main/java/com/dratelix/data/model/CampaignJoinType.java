/*
 * Enumerates eight campaign join kinds, from None to WithCard, and caches their entries at class
 * load.
 */
package com.dratelix.data.model;

import shared.ViewFinder;

public enum CampaignJoinType {
    None,
    WithPhone,
    WithPlate,
    WithPhoneAndPass,
    WithPlateAndPass,
    WithConstantQr,
    WithDynamicQr,
    WithCard;

    private static final kotlin.enums.EnumEntries $ENTRIES = ViewFinder.entriesOf(values());

    CampaignJoinType() {
    }
}
