/*
 * Runs a Retrofit call on the calling thread and records the outcome in fields instead of handing
 * it to listeners. execute() blocks on the call and then routes the result through the base
 * class's onResponse or onFailure. Those in turn invoke one of the three hooks below. Callers read
 * the getters only after execute() returns.
 */
package com.valranix.appconnect.sdk.network.callbacks;

import retrofit2.Call;
import retrofit2.Response;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;
import com.valranix.appconnect.sdk.util.Logger;

public class AppConnectSynchronousCallBack<T extends BaseResponseModel> extends AppConnectCallBack<T> {

    private final Call<T> call;
    private T response;
    /**
     * Stays false unless onResponse(T) ran; the base class calls that only after isSuccess() was
     * true.
     */
    private boolean success;
    private AppConnectError appConnectError;
    private AppConnectRetrofitError retrofitError;

    public AppConnectSynchronousCallBack(final Call<T> call, final Logger logger) {
        super(logger);
        this.call = call;
    }

    /**
     * Executes the network task synchronously.
     */
    public void execute() {
        try {

            // Any Throwable here, including one thrown while handling the response, is turned into
            // a retrofit error through onFailure.
            final Response<T> response = call.execute();
            onResponse(call, response);

        } catch (Throwable throwable) {

            onFailure(call, throwable);
        }
    }

    @Override
    public void onErrorResponse(AppConnectRetrofitError appConnectRetrofitError) {
        // Set for transport failures and for unsuccessful or empty HTTP responses.
        this.retrofitError = appConnectRetrofitError;
    }

    @Override
    public void onResponse(T response) {
        this.response = response;
        this.success = response.isSuccess();
    }

    @Override
    public void onErrorResponse(AppConnectError appConnectError) {
        // Set when the backend answered but reported isSuccess=false.
        this.appConnectError = appConnectError;
    }

    public AppConnectError getAppConnectError() {
        return appConnectError;
    }

    public T getResponse() {
        return response;
    }

    public AppConnectRetrofitError getRetrofitError() {
        return retrofitError;
    }

    public boolean isSuccess() {
        return success;
    }

}
