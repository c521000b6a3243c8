/*
 * Holds the ApiService and AuthManager in public final fields on top of BaseApi, and declares no
 * request methods of its own. It defines RegisterParams, an immutable holder that wraps exactly
 * one RegisterRequest and gives it value equality and a hash.
 */
package app.remote;

import api.ApiService;
import auth.AuthManager;
import base.BaseApi;
import com.dratelix.data.model.RegisterRequest;

public final class RegisterRequester extends BaseApi {

    public final ApiService service;

    public final AuthManager authManager;

    public static final class RegisterParams {

        public final RegisterRequest registerRequest;

        public RegisterParams(RegisterRequest registerRequest) {
            this.registerRequest = registerRequest;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegisterParams)) {
                return false;
            }
            RegisterParams registerParams = (RegisterParams) obj;
            // Equality defers to RegisterRequest's own equals through Kotlin's null-safe
            // comparison, so two params match only when their requests do.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.registerRequest, registerParams.registerRequest)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the wrapped request's hash directly, so hash and equality stay consistent
            // exactly as far as RegisterRequest's own pair is.
            return this.registerRequest.hashCode();
        }

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.g("Params(registerRequest=").append(this.registerRequest).append(')').toString();
        }
    }

    public RegisterRequester(ApiService apiService, AuthManager authManager) {
        this.service = apiService;
        this.authManager = authManager;
    }
}
