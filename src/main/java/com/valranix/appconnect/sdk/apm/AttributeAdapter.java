package com.valranix.appconnect.sdk.apm;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;
import com.valranix.appconnect.sdk.core.event.Attributes;

/**
 * Adds the app's own attributes to the APM record of a request; null adds nothing.
 */
public interface AttributeAdapter {

    Attributes getAttributes(ApmEventResolver.Adapter request);
}
