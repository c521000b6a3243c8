/*
 * Retrofit callback that reads a downloaded file into memory, optionally checks it against a
 * FileValidationRule by file name, and inserts it into the database as an InputStreamRecord named
 * after the request URL. The outcome goes to an optional Boolean callback. A network failure, an
 * unsuccessful or empty response and an invalid file all complete with TRUE. A read, validation or
 * insert exception completes with FALSE. Otherwise the database's own insert result is passed
 * through. The callback is always completed before the matching log line is written.
 */
package com.valranix.appconnect.sdk.network.callbacks;

import retrofit2.Call;
import retrofit2.Response;

import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.iamessaging.FileValidationRule;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.UrlUtils;

import java.io.ByteArrayInputStream;

import okhttp3.ResponseBody;

import static com.valranix.appconnect.sdk.internal.StringBuilderFactory.newStringBuilder;

/**
 * Retrofit callback that stores the resource in the response to the requested link
 * in the database.
 */
public final class AppConnectStoreFileCallBack implements retrofit2.Callback<ResponseBody> {

    /**
     * Instance of {@link AppConnectDataDBI} to store the fetched file.
     */
    private final AppConnectDataDBI<InputStreamRecord> database;

    /**
     * Optional; every path null-checks it before completing it.
     */
    private final Callback<Boolean> callback;

    /**
     * Optional; when null, every downloaded file is stored without validation.
     */
    private final FileValidationRule validationRule;

    private final Logger logger;


    public AppConnectStoreFileCallBack(final AppConnectDataDBI<InputStreamRecord> database,
                                       final Callback<Boolean> callback,
                                       final FileValidationRule validationRule,
                                       final Logger logger) {
        this.database = database;
        this.callback = callback;
        this.validationRule = validationRule;
        this.logger = logger;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // A transport failure reports TRUE to the callback, the same as an invalid file, not FALSE
        // as an exception does.
        if (callback != null) {
            callback.onComplete(Boolean.TRUE);
        }
        logger.error("Remote file downloading failed for network reason.", throwable);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        final ResponseBody body = response.body();
        // A non-2xx status or a missing body ends here without reading anything or touching the
        // database.
        if (!(response.isSuccessful() && body != null)) {

            if (callback != null) {
                callback.onComplete(Boolean.TRUE);
            }

            logger.error("Remote file downloading failed for network reason. response is not succeed or response body is null");
            return;

        }

        // The stored record's name comes from the request URL, not from any response header.
        final String fileUrl = call.request().url().toString();
        final String fileName = UrlUtils.getFileNameFromUrl(fileUrl);

        logger.verbose(newStringBuilder("File starting to download: size:")
                .append(body.contentLength())
                .toString());

        // Exceptions from reading, validating or inserting are caught, logged and complete the
        // callback with FALSE.
        try {

            // Reads the whole body once; the same byte array feeds both validation and the stream
            // that is stored.
            final byte[] bytes = body.bytes();
            if (validationRule == null || validationRule.isValid(fileName, bytes)) {

                // The insert's Boolean result is forwarded unchanged to the caller and decides
                // whether a success or an IO failure is logged.
                database.insert(new InputStreamRecord(new ByteArrayInputStream(bytes), fileName),
                        aBoolean -> {

                            if (callback != null) {
                                callback.onComplete(aBoolean);
                            }

                            if (aBoolean) {

                                logger.verbose(newStringBuilder("Remote file saved successfully filename:")
                                        .append(fileName)
                                        .toString());
                            } else {

                                logger.error(newStringBuilder("Remote file downloading failed for io reason. filename:")
                                        .append(fileName)
                                        .toString());
                            }

                        });

            } else {
                // A rejected file is skipped, not stored, yet the callback still receives TRUE.
                if (callback != null) {
                    callback.onComplete(Boolean.TRUE);
                }
                logger.error("File is not valid, will be ignored. fileName:" + fileName);
            }

        } catch (Exception e) {
            if (callback != null) {
                callback.onComplete(Boolean.FALSE);
            }
            logger.error("An error occurred while downloading html. fileName:" + fileName, e);
        }

    }

}
