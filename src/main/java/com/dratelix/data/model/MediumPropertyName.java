/*
 * Two constants, each storing a string equal to its own name in value.
 */
package com.dratelix.data.model;

public enum MediumPropertyName {
    //region Enums

    MenuImage("MenuImage"),
    CampaignImage("CampaignImage"),;

    private final String value;

    MediumPropertyName(String value) {
        this.value = value;
    }

    //endregion

}
