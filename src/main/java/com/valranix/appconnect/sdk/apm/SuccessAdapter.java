package com.valranix.appconnect.sdk.apm;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;

/**
 * Decides whether a recorded network request counts as successful. The default counts every
 * response with a status code from 200 to 399.
 */
public interface SuccessAdapter {

    boolean isSuccess(ApmEventResolver.Adapter request);
}
