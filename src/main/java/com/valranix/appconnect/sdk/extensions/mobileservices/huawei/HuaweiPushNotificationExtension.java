/*
 * Provides push notifications through Huawei Mobile Services: it reports the provider name,
 * switches HMS messaging auto-init on or off, and fetches a push token in the background. Each
 * method first checks the application context, and a null context yields false or a null token
 * without touching HMS. The token is fetched by reading the app id from the AGConnect
 * configuration and requesting a token for the "HCM" scope from HmsInstanceId.
 */
package com.valranix.appconnect.sdk.extensions.mobileservices.huawei;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.mobileservices.protocol.MobileServiceExtension;
import com.valranix.appconnect.sdk.mobileservices.protocol.PushNotificationExtension;
import com.valranix.appconnect.sdk.util.Callback;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Processes Push Notification requests for Huawei service: {@link HmsInstanceId}, {@link HmsMessaging}
 */

class HuaweiPushNotificationExtension extends MobileServiceExtension implements PushNotificationExtension {

    /**
     * Created per instance as a single-thread executor, so token requests from one instance run
     * off the caller's thread, one at a time, in submission order.
     */
    private final Executor executor;

    public HuaweiPushNotificationExtension(@NonNull Context context) {
        super(context);
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Nullable
    @Override
    public String getPushProvider() {
        return "HMS";
    }

    /**
     * Returns false and changes nothing when there is no application context, and returns true
     * after setting the flag.
     */
    @Override
    public boolean enableAutoInit() {
        if (getApplicationContext() == null) {
            return false;
        }
        HmsMessaging.getInstance(getApplicationContext()).setAutoInitEnabled(true);
        return true;
    }

    @Override
    public boolean disableAutoInit() {
        if (getApplicationContext() == null) {
            return false;
        }
        HmsMessaging.getInstance(getApplicationContext()).setAutoInitEnabled(false);
        return true;
    }

    @Override
    public void getPushToken(@NonNull final Callback<String> callback) {

        // The callback is invoked on the executor thread, not on the thread that called
        // getPushToken.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String token = null;
                Context context = HuaweiPushNotificationExtension.this.getApplicationContext();
                // Without a context no HMS call is possible, so the callback gets null and the
                // task ends early.
                if (context == null) {
                    callback.onComplete(token);
                    return;
                }


                // If getToken throws ApiException, the error is logged, token stays null, and the
                // callback below still receives null.
                try {
                    String appId = new AGConnectOptionsBuilder().build(context).getString("/client/app_id");
                    HmsInstanceId instanceId = HmsInstanceId.getInstance(context);
                    token = instanceId.getToken(appId, "HCM");
                } catch (ApiException e) {
                    Log.e("HuaweiPushNotificationExtension", "Failed to get HMS push token", e);
                }
                callback.onComplete(token);
            }
        });
    }
}
