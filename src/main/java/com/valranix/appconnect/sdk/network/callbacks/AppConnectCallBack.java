package com.valranix.appconnect.sdk.network.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * This AppConnectCallBack contains logic for handling network errors or passing extracted response
 * to its children. It requires an implementation of Logger for logging network errors.
 *
 * @param <T> type of extracted response
 */
@SuppressWarnings("unchecked")
public abstract class AppConnectCallBack<T extends BaseResponseModel> implements Callback<T> {

    /**
     * Abstract {@link Logger} implementation for logging network errors.
     */
    private final Logger logger;

    /**
     * Public constructor which requires a {@link Logger} implementation.
     *
     * @param logger Abstract {@link Logger} implementation.
     */
    public AppConnectCallBack(Logger logger) {
        this.logger = logger;
    }

    /**
     * Transport failures, and exceptions thrown while converting a response, arrive here; the
     * error has status -1.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        logger.error("Retrofit Network Error throwable ", t);
        onErrorResponse(new AppConnectRetrofitError(t));
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // An HTTP failure and a successful response with no body both end up here. A 2xx with no
        // body resolves to ErrorType.GENERAL.
        if (response.body() == null || !response.isSuccessful()) {

            AppConnectRetrofitError connectRetrofitError = new AppConnectRetrofitError(response);

            logger.error("Network response failed. Unable to reach Connect Backend. SSL or internet connection may cause this.", connectRetrofitError);
            onErrorResponse(connectRetrofitError);
            return;

        }

        final BaseResponseModel baseResponseModel = response.body();

        final boolean isSuccess = baseResponseModel.isSuccess();
        // The HTTP call succeeded but the backend flagged failure, so this goes to the
        // AppConnectError overload instead of the retrofit one.
        if (!isSuccess) {

            logger.error("Network response failed. An error occurred while execute request on Connect backend. isSuccess=false. Backend error: ", baseResponseModel.getError());
            onErrorResponse(baseResponseModel.getError());
            return;

        }

        // Exactly one of the three abstract callbacks runs for each call. The cast only satisfies
        // generics, because the body is already a T.
        onResponse((T) response.body());

    }

    public abstract void onResponse(T response);

    public abstract void onErrorResponse(AppConnectError appConnectError);

    public abstract void onErrorResponse(AppConnectRetrofitError appConnectRetrofitError);

}
