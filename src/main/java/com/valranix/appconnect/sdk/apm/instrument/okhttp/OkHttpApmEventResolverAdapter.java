package com.valranix.appconnect.sdk.apm.instrument.okhttp;

// SKELETON
public class OkHttpApmEventResolverAdapter {
}
