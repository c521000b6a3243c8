package data;

import api.ApiService;

/** The contact centre's voice ticket and ticket list calls: the ApiService they go through. */
public class Repository {
    public final ApiService service;

    public Repository(ApiService service) {
        this.service = service;
    }
}
