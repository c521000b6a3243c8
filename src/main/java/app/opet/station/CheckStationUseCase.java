/*
 * Use case that builds the station check request. checkStation takes the code from
 * CheckStationParams and calls checkTaldeTecStation on the injected ApiService. It passes the
 * RxJava io scheduler to the result's i method and wraps the outcome with RxUtils.withAuth and the
 * AuthManager.
 */
package app.opet.station;

import api.ApiService;

import auth.AuthManager;

import com.dratelix.data.model.CheckStationResponse;

import kotlin.jvm.internal.Intrinsics;

import app.retrofit.Response;

import usecase.BaseApi;
import base.Observable2;

import utils.RxUtils;

public final class CheckStationUseCase extends BaseApi {
    public final ApiService opetService;
    public final AuthManager authManager;

    /**
     * Both dependencies are null-checked before being stored, so a missing one fails at
     * construction rather than at the first request.
     */
    public CheckStationUseCase(ApiService opetService, AuthManager authManager) {
        super();
        Intrinsics.checkNotNullParameter(opetService, "opetService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.opetService = opetService;
        this.authManager = authManager;
    }

    public final Observable2<Response<CheckStationResponse>> checkStation(CheckStationUseCase.CheckStationParams params) {
        // params must be non-null, and only its stationCode reaches the request.
        return RxUtils.withAuth(this.opetService.checkTaldeTecStation(params.stationCode).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), this.authManager);
    }

    /**
     * Value holder for the request argument. Its constructor rejects a null code, and equals and
     * hashCode use only stationCode, so two params with the same code compare and hash alike.
     */
    public static final class CheckStationParams {
        public final String stationCode;

        public CheckStationParams(String stationCode) {
            Intrinsics.checkNotNullParameter(stationCode, "stationCode");
            this.stationCode = stationCode;
        }

        @Override
        public final String toString() {
            return androidx.activity.result.d_2.e(android.support.v4.media.a_2.g("Params(stationCode="), this.stationCode, ')');
        }

        @Override
        public final int hashCode() {
            return this.stationCode.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CheckStationUseCase.CheckStationParams) {
                    CheckStationUseCase.CheckStationParams params = (CheckStationUseCase.CheckStationParams) other;
                    if (Intrinsics.areEqual(this.stationCode, params.stationCode)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }
}
