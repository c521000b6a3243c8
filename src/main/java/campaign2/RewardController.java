package campaign2;

import api.ApiService;

/** Holds the service that one campaign, by its id, and its contract are fetched from. */
public final class RewardController extends vv.a_2 {
    public final ApiService service;

    public RewardController(ApiService service) {
        this.service = service;
    }
}
