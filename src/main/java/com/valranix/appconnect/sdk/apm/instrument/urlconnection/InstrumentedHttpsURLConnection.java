package com.valranix.appconnect.sdk.apm.instrument.urlconnection;

// SKELETON
public class InstrumentedHttpsURLConnection {
}
