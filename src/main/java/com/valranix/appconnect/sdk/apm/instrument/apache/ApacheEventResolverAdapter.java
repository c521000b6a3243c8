package com.valranix.appconnect.sdk.apm.instrument.apache;

// SKELETON
public class ApacheEventResolverAdapter {
}
