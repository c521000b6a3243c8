/*
 * Keeps an ApiService and an AuthManager as public final fields of a BaseApi subclass, and rejects
 * a null for either before storing it. The two constructors end in the same state. The extra int
 * in the three-argument form only chooses among branches that do identical work.
 */
package app.data.legacy;

import api.ApiService;

import auth.AuthManager;

import base.BaseApi;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedDataSourceAlt extends BaseApi {
    /**
     * Assigned exactly once in every constructor path, after a null check, so it is never null
     * once construction succeeds.
     */
    public final ApiService opetService;
    public final AuthManager authManager;

    // Every variant initialises the same dependencies.
    public AuthorizedDataSourceAlt(ApiService opetService, AuthManager authManager, int variant) {
        // Any int other than 1 or 2 falls to the innermost branch, which does the same checks, so
        // no value fails.
        if (variant != 1) {
            if (variant != 2) {
                Intrinsics.checkNotNullParameter(opetService, "opetService");
                Intrinsics.checkNotNullParameter(authManager, "authManager");
                this.opetService = opetService;
                this.authManager = authManager;
                return;
            }
            Intrinsics.checkNotNullParameter(opetService, "opetService");
            Intrinsics.checkNotNullParameter(authManager, "authManager");
            this.opetService = opetService;
            this.authManager = authManager;
            return;
        }
        Intrinsics.checkNotNullParameter(opetService, "opetService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.opetService = opetService;
        this.authManager = authManager;
    }

    public AuthorizedDataSourceAlt(ApiService opetService, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(opetService, "opetService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.opetService = opetService;
        this.authManager = authManager;
    }
}
