package remote;

import api.ApiService;

import base.BaseApi;

import checks.Preconditions;

/**
 * Holds the API service. A null service throws at construction.
 */
public final class RemoteServiceClient extends BaseApi {

    public final ApiService apiService;

    public RemoteServiceClient(ApiService opetService) {
        super();
        Preconditions.checkNotNullParameter(opetService, "apiService");
        this.apiService = opetService;
    }
}
