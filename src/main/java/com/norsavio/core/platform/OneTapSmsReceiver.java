/*
 * Reads the Status from the SMS retriever broadcast's extras and, depending on its code, passes
 * the consent intent to the listener or reports a failure. The listener must be set before the
 * broadcast arrives; until then every broadcast is dropped.
 */
package com.norsavio.core.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS user-consent broadcast: on success it hands the consent intent (the system's
 * "allow reading this code" screen) to its listener, on a timeout it tells the listener so.
 */
public final class OneTapSmsReceiver extends BroadcastReceiver {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";

    public Listener listener;

    public interface Listener {
        void onSuccess(Intent intent);

        void onFailure();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || !SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A missing bundle or status ends handling without telling the listener.
        Status status = extras != null ? (Status) extras.get(EXTRA_STATUS) : null;
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            // On SUCCESS with no consent intent in the extras, the listener hears nothing.
            Intent consentIntent = extras.getParcelable(EXTRA_CONSENT_INTENT);
            if (consentIntent != null) {
                listener.onSuccess(consentIntent);
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            // Only TIMEOUT reaches onFailure; any other status code is ignored.
            listener.onFailure();
        }
    }
}
