package com.valranix.appconnect.sdk.apm;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;

/**
 * Reads the app's own error code and message from an unsuccessful request, for the APM record.
 * Either may be null when the request carries none.
 */
public interface ErrorModelAdapter {

    String getErrorCode(ApmEventResolver.Adapter request);

    String getErrorMessage(ApmEventResolver.Adapter request);
}
