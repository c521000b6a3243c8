package com.valranix.appconnect.sdk.mobileservices.protocol;

import android.content.Context;

/**
 * Base of a mobile services provider's extensions: holds the application context.
 */
public abstract class MobileServiceExtension {
    private final Context applicationContext;

    protected MobileServiceExtension(final Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    protected Context getApplicationContext() {
        return applicationContext;
    }
}
