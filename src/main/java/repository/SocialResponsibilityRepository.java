package repository;

import api.ApiService;

import base.BaseApi;

/**
 * The social projects list source: the list request is made on the service it holds.
 */
public class SocialResponsibilityRepository extends BaseApi {
    public final ApiService service;

    public SocialResponsibilityRepository(ApiService service) {
        this.service = service;
    }
}
