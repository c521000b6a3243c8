/*
 * Receives push messages and records parameters carried in the message. It then either forwards
 * the message data to the receiver helper for the device's mobile services or, for payment links
 * while the app is in the foreground, emits a MainActivity intent on navigationSubject. Every
 * message that reaches dispatchMessage is also published on messageSubject. New push tokens are
 * stored on the application instance.
 */
package com.norsavio.core.platform

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import com.valranix.appconnect.sdk.extensions.mobileservices.google.AppConnectFCMReceiverHelper
import com.valranix.appconnect.sdk.extensions.mobileservices.huawei.AppConnectHMSReceiverHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norsavio.features.MainActivity
import i0.u_2
import logging.Logger2
import services.MobileServices

class OpetMessagingService : FirebaseMessagingService() {
    companion object {
        val messageSubject by lazy { ow.c_2<RemoteMessage>() }
        val navigationSubject by lazy { ow.c_2<Intent>() }
        /**
         * Filled from message keys containing "p."; a later message with the same name overwrites
         * the earlier value.
         */
        var pendingPayloads = hashMapOf<String, String>()
        @JvmField
        var messageReceived = false

        /**
         * Matched by substring against actionTargetUrl, so any URL containing one of these paths
         * counts as a payment link.
         */
        val paymentPaths = arrayListOf(
            "/paymentMarket",
            "/paymentFuel",
            "/paymentFuelFilled",
            "/paymentFuelFilling"
        )
    }

    /**
     * Only Google and Huawei services get a helper call; with any other value the message is still
     * published on messageSubject.
     */
    private fun dispatchMessage(message: RemoteMessage) {
        OpetApplication.instance().coreClient
        when (OpetApplication.mobileServices) {
            MobileServices.Google ->
                AppConnectFCMReceiverHelper.onMessageReceived(
                    this,
                    message.data
                )
            MobileServices.Huawei ->
                AppConnectHMSReceiverHelper.onMessageReceived(
                    this,
                    message.data
                )
            else -> Unit
        }

        messageSubject.onNext(message)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages are handled only when this check passes; otherwise nothing beyond the
        // superclass call happens.
        if (u_2(applicationContext).a()) {
            messageReceived = true
            // Keys of the form "p.<name>" are kept as pending payloads under <name>
            remoteMessage.data.mapKeys {
                it.key.run {
                    // The test is a case-insensitive contains, not a prefix check, and the stored
                    // name is the segment after the first dot: "p.orderId" is stored under
                    // "orderId" and "p.a.b" under "a".
                    if (this.contains("p.", ignoreCase = true)) {
                        pendingPayloads.put(this.split(".")[1], it.value)
                    }
                }
            }

            val routeNavigationTask = {
                val intent = remoteMessage.toIntent()

                var routingRequired = true
                if (intent.getStringExtra("actionTargetUrl") != null) {
                    // For example, an actionTargetUrl ending in /paymentFuel?id=7 contains
                    // "/paymentFuel", so routingRequired becomes false and the app navigates
                    // instead of dispatching.
                    paymentPaths.forEach {
                        if (intent.getStringExtra("actionTargetUrl")!!
                                .contains(it)
                        ) routingRequired = false
                    }
                }

                if (routingRequired) {
                    dispatchMessage(remoteMessage)
                } else {
                    navigationSubject.onNext(
                        Intent(this, MainActivity::class.java).let {
                            if (intent.getStringExtra("actionTargetUrl") != null) {
                                try {
                                    // If parsing throws, the error is logged and the intent is
                                    // emitted without data.
                                    it.data = Uri.parse(intent.getStringExtra("actionTargetUrl"))
                                } catch (e: Exception) {
                                    Logger2.error(
                                        e.toString()
                                                + " @ " + OpetMessagingService::class.java.simpleName + "::getIntent::Uri.parse"
                                    )
                                }
                            }

                            it
                        })
                }
            }
            val foregroundDeliveryTask = {
                dispatchMessage(remoteMessage)
            }

            // Check if the application is in background or foreground

            val activityManager =
                applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager

            // The app counts as foreground only if a process with foreground importance lists this
            // package; otherwise the message goes straight to dispatchMessage.
            var isInBackground = true
            val runningAppProcesses = activityManager.runningAppProcesses
            for (processInfo in runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == applicationContext.packageName) {
                            isInBackground = false
                        }
                    }
                    if (!isInBackground) {
                        routeNavigationTask()
                    }
                }
            }

            if (isInBackground) {
                foregroundDeliveryTask()
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The latest token replaces any earlier one on the application instance.
        OpetApplication.instance().pushToken = token
    }
}
