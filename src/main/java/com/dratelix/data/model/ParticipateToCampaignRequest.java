package com.dratelix.data.model;

/**
 * A campaign to join, with the member's plate and card and the code given for it.
 */
public final class ParticipateToCampaignRequest {
    private String campaignCode;
    private String plate;
    private String cardNo;
    private String password;
    private Boolean saveRequestData;

    public ParticipateToCampaignRequest(String campaignCode, String plate, String cardNo, String password, Boolean saveRequestData) {
        this.campaignCode = campaignCode;
        this.plate = plate;
        this.cardNo = cardNo;
        this.password = password;
        this.saveRequestData = saveRequestData;
    }
}
