/*
 * Bundles a campaign use case and a service use case so both can be handed around as one
 * dependency; it makes no requests itself.
 */
package app.campaign;

import base.BaseApi;

public final class CampaignServicesUseCase extends BaseApi {

    public final BriteTiaCampaignUseCase campaignUseCase;
    public final ServiceUseCase serviceUseCase;

    public CampaignServicesUseCase(BriteTiaCampaignUseCase campaignUseCase, ServiceUseCase serviceUseCase) {
        this.campaignUseCase = campaignUseCase;
        this.serviceUseCase = serviceUseCase;
    }

}
