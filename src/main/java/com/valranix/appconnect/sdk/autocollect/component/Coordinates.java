package com.valranix.appconnect.sdk.autocollect.component;

// SKELETON
public class Coordinates {
}
