package campaign2;

import api.ApiService;

/** Holds the service the campaign screens join campaigns through. */
public final class JoinUseCase extends vv.a_2 {
    public final ApiService service;

    public JoinUseCase(ApiService service) {
        this.service = service;
    }
}
