package repository;

import api.ApiService;

import base.BaseApi;

/**
 * The single social project source: the by-id request is made on the service it holds.
 */
public class SocialResponsibilityByIdRepository extends BaseApi {
    public final ApiService service;

    public SocialResponsibilityByIdRepository(ApiService service) {
        this.service = service;
    }
}
