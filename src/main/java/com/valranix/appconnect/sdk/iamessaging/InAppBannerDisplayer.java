/*
 * Finds the content for the language, takes its file name from the URL and loads the matching
 * stored file into a WebView. The WebView is wrapped in a draggable banner added to the activity's
 * content root. A JavaScript bridge routes page requests to a CustomInappActionHandler. One closer
 * removing the banner serves bridge closes, button clicks and swipe dismissals. The read, with the
 * message's conversion rules, is recorded once the page starts loading.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.UrlUtils;

import java.io.File;
import java.util.Arrays;

/**
 * Shows a custom in-app message as a banner at the top or bottom of the current activity; the
 * banner can be swiped away.
 */
final class InAppBannerDisplayer {
    private final InAppMessagingManager manager;

    InAppBannerDisplayer(final InAppMessagingManager manager) {
        this.manager = manager;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    void display(final Activity activity, final InAppMessage message, final String eventName,
                 final AppConnectConfig config, final String language, final Logger logger) {
        final InAppMessageCustomContent content = CustomContentResolver.findCustomContentForLanguage(message, language);
        final String fileName = content == null ? null : UrlUtils.getFileNameFromUrl(content.getUrl());
        // Also covers missing content, since fileName is null whenever content is.
        if (fileName == null) {
            logger.error("Custom in-app banner has no content for the language " + language);
            return;
        }
        final File file = InAppMessagingManager.getStorage(manager).getFile(fileName);
        final InAppMessageEventTracker eventTracker = InAppMessagingManager.getBroadcastManager(manager);
        // The banner is placed in the activity's own content frame, so it overlays the current
        // screen rather than opening a window.
        final ViewGroup root = activity.findViewById(android.R.id.content);
        final BannerDraggingLayout banner = new BannerDraggingLayout(activity, null);
        final WebView webView = new WebView(activity);
        // Shared by the bridge (buttons and close) and the swipe dismiss, so every way out removes
        // the same banner view.
        final Runnable closer = new Runnable() {
            @Override
            public void run() {
                root.removeView(banner);
            }
        };
        webView.getSettings().setJavaScriptEnabled(true);
        // "android" is the object name the page's JavaScript uses to reach the handler.
        webView.addJavascriptInterface(new AppConnectCustomInappJavascriptInterface(
                new CustomInappActionHandler(message.getInappMessageId(), eventTracker,
                        manager.getOnInAppMessageButtonClickListener(), closer),
                AppConnectJsonConverter.getInstance(), logger), "android");
        banner.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout is built in code rather than inflated, so its inflation hook is called
        // directly after the WebView is added.
        banner.onFinishInflate();
        // Only the exact string "TOP" puts the banner on top with an upward swipe. Null or any
        // other value, such as "top", gives bottom placement with a downward swipe.
        final boolean top = "TOP".equals(content.getLocation());
        banner.setSlideUpEnabled(top);
        banner.setSlideDownEnabled(!top);
        banner.setDismissListener(new BannerDraggingLayout.OnDismissListener() {
            @Override
            public void onDismiss(final int direction) {
                eventTracker.onMessageClosed(message.getInappMessageId());
                closer.run();
            }
        });
        root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, top ? Gravity.TOP : Gravity.BOTTOM));
        banner.setVisibility(View.VISIBLE);
        // Loads the stored file through its file URI, not the content's remote URL.
        webView.loadUrl(file.toURI().toString());
        // The rules array is passed as a list, or null when the message has none.
        eventTracker.onCustomMessageRead(content, message.getInboxConfig(), message.getInappMessageId(), eventName,
                message.getConversionRules() != null ? Arrays.asList(message.getConversionRules()) : null);
    }
}
