/*
 * Shows a custom in-app message by loading its locally stored HTML file into a full-screen WebView
 * with JavaScript on. Launch data travels in extras as it does for InAppMessageActivity. onCreate
 * resolves the custom content for the device language and maps its URL to a file name in the
 * manager's storage. Page calls go through a JavaScript interface into a CustomInappActionHandler.
 * That handler gets the message id, the event tracker, the app's button listener and a Runnable
 * that finishes this activity. The read event is sent once per fresh creation.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectHolder;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.util.UrlUtils;

import java.util.Arrays;

/**
 * Shows a custom (HTML) in-app message full screen; the page reports its buttons, closing and
 * events through the SDK's JavaScript interface.
 */
public final class InAppMessageCustomActivity extends Activity {
    private static final String EXTRA_MESSAGE = "InAppMessageCustomActivity.MESSAGE";
    private static final String EXTRA_EVENT_NAME = "InAppMessageCustomActivity.EVENT_NAME";
    private static final String EXTRA_INSTANCE_ID = "InAppMessageCustomActivity.INSTANCE_ID";

    /**
     * Unlike InAppMessageActivity.newIntent, the instance id comes first here.
     */
    public static Intent newIntent(final String instanceId, final Activity activity, final InAppMessage message,
                                   final String eventName) {
        return new Intent(activity, InAppMessageCustomActivity.class)
                .putExtra(EXTRA_MESSAGE, AppConnectJsonConverter.getInstance().toJson(message))
                .putExtra(EXTRA_EVENT_NAME, eventName)
                .putExtra(EXTRA_INSTANCE_ID, instanceId);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AppConnect instance = AppConnectHolder.getInstance(getIntent().getStringExtra(EXTRA_INSTANCE_ID));
        final InAppMessage message = AppConnectJsonConverter.getInstance()
                .fromJson(getIntent().getStringExtra(EXTRA_MESSAGE), InAppMessage.class);
        // The activity finishes when the instance or message is missing, or the client is not the
        // manager that the cast below needs.
        if (instance == null || message == null || !(instance.getInAppMessagingClient() instanceof InAppMessagingManager)) {
            finish();
            return;
        }
        final InAppMessagingManager manager = (InAppMessagingManager) instance.getInAppMessagingClient();
        final InAppMessageEventTracker eventTracker = InAppMessagingManager.getBroadcastManager(manager);
        final InAppMessageCustomContent content = CustomContentResolver.findCustomContentForLanguage(message,
                InAppMessagingManager.getDeviceManager(manager).getLanguage());
        // fileName is null both when no content fits and when the URL yields no file name; either
        // way nothing is shown.
        final String fileName = content == null ? null : UrlUtils.getFileNameFromUrl(content.getUrl());
        if (fileName == null) {
            finish();
            return;
        }
        final WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Pages reach the interface under the name "android". The Runnable lets the page close the
        // activity.
        webView.addJavascriptInterface(new AppConnectCustomInappJavascriptInterface(
                new CustomInappActionHandler(message.getInappMessageId(), eventTracker,
                        manager.getOnInAppMessageButtonClickListener(), new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }),
                AppConnectJsonConverter.getInstance(), instance.getLogger()), "android");
        setContentView(webView);
        // Loads the stored copy through a file URI instead of the remote URL.
        webView.loadUrl(InAppMessagingManager.getStorage(manager).getFile(fileName).toURI().toString());
        // This is skipped on recreation, so one showing reports one read.
        if (savedInstanceState == null) {
            eventTracker.onCustomMessageRead(content, message.getInboxConfig(), message.getInappMessageId(),
                    getIntent().getStringExtra(EXTRA_EVENT_NAME),
                    message.getConversionRules() != null ? Arrays.asList(message.getConversionRules()) : null);
        }
    }
}
