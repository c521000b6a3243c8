package storage;

import api.ApiService;

/** The contact centre's category calls: the ApiService they go through. */
public class FileCache {
    public final ApiService service;

    public FileCache(ApiService service) {
        this.service = service;
    }
}
