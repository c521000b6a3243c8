package com.valranix.appconnect.sdk.apm.instrument;

// SKELETON
public class ApmEventResolver {
}
