package com.valranix.appconnect.sdk.apm.instrument.urlconnection;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;

/**
 * Follows one instrumented URLConnection: the instrumented connection says when its request
 * starts and when its response (or failure) arrives.
 */
public interface InstrumentedApmListener extends ApmEventResolver {
}
