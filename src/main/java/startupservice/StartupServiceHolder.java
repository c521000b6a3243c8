package startupservice;

import api.ApiService;

/** The service the start screen's view model is handed with its other sources. */
public final class StartupServiceHolder {
    public final ApiService service;

    public StartupServiceHolder(ApiService service) {
        this.service = service;
    }
}
