package storage;

import api.ApiService;

/** The contact centre's ticket calls: the ApiService they go through. */
public class LocalCache {
    public final ApiService service;

    public LocalCache(ApiService service) {
        this.service = service;
    }
}
