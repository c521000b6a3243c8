/*
 * Opens one in-app message on screen and reports what the user does with it. newIntent packs the
 * message as JSON, the trigger event name and the instance id into extras. onCreate reads them
 * back, finds the AppConnect instance, picks the content for the device language or else the
 * message's default language, and builds a plain vertical layout in code. The read event is sent
 * once per fresh creation. The close button sends a closed event, and the content buttons send a
 * click event. Either button then finishes the activity.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectHolder;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageButton;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.util.ActionUtil;

import java.util.Arrays;
import java.util.Locale;

/**
 * Shows an in-app message in the device's language (or the message's default one): its title, its
 * text and its buttons, with a close button. Showing it, closing it and its buttons are reported.
 */
public final class InAppMessageActivity extends Activity {
    /**
     * Extra keys shared by newIntent and onCreate. The message travels as JSON text, so both sides
     * must use the same AppConnectJsonConverter.
     */
    private static final String EXTRA_MESSAGE = "InAppMessageActivity.MESSAGE";
    private static final String EXTRA_EVENT_NAME = "InAppMessageActivity.EVENT_NAME";
    private static final String EXTRA_INSTANCE_ID = "InAppMessageActivity.INSTANCE_ID";

    /**
     * These fields are set in onCreate before buildView runs, and the click handlers built there
     * read them later.
     */
    private InAppMessage message;
    private InAppMessageEventTracker eventTracker;
    private InAppMessageButtonClickListener buttonClickListener;

    /**
     * The instance id lets onCreate find the same AppConnect through AppConnectHolder in the new
     * activity.
     */
    public static Intent newIntent(final Activity activity, final InAppMessage message, final String eventName,
                                   final String instanceId) {
        return new Intent(activity, InAppMessageActivity.class)
                .putExtra(EXTRA_MESSAGE, AppConnectJsonConverter.getInstance().toJson(message))
                .putExtra(EXTRA_EVENT_NAME, eventName)
                .putExtra(EXTRA_INSTANCE_ID, instanceId);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AppConnect instance = AppConnectHolder.getInstance(getIntent().getStringExtra(EXTRA_INSTANCE_ID));
        message = AppConnectJsonConverter.getInstance()
                .fromJson(getIntent().getStringExtra(EXTRA_MESSAGE), InAppMessage.class);
        // The activity finishes at once when the instance is gone, the JSON does not parse, or the
        // client is not an InAppMessagingManager. The cast below needs that last check.
        if (instance == null || message == null || !(instance.getInAppMessagingClient() instanceof InAppMessagingManager)) {
            finish();
            return;
        }
        final InAppMessagingManager manager = (InAppMessagingManager) instance.getInAppMessagingClient();
        eventTracker = InAppMessagingManager.getBroadcastManager(manager);
        buttonClickListener = manager.getOnInAppMessageButtonClickListener();
        final InAppMessageContent content = findContent(message,
                InAppMessagingManager.getDeviceManager(manager).getLanguage());
        // Content is null when no entry matches the device language or the default language.
        if (content == null) {
            instance.getLogger().error("In-app message " + message.getInappMessageId() + " has no content to show");
            finish();
            return;
        }
        setContentView(buildView(this, content));
        // savedInstanceState is null only on first creation, so recreating the activity (for
        // example after a rotation) does not report a second read.
        if (savedInstanceState == null) {
            eventTracker.onMessageRead(content, message.getInboxConfig(), message.getInappMessageId(),
                    getIntent().getStringExtra(EXTRA_EVENT_NAME),
                    message.getConversionRules() != null ? Arrays.asList(message.getConversionRules()) : null);
        }
    }

    /**
     * Both sides are normalised with Locale.getLanguage, which lowercases, so "EN" matches "en".
     * An exact device match returns at once, and a default-language match is kept as a fallback.
     * For example, with contents ["en","fr"], default "en" and device "fr", "en" is remembered
     * first and then "fr" is returned. With device "es", "en" is returned.
     */
    private static InAppMessageContent findContent(final InAppMessage message, final String language) {
        InAppMessageContent found = null;
        if (message.getContents() != null) {
            for (final InAppMessageContent content : message.getContents()) {
                final String contentLanguage = new Locale(content.getLanguage()).getLanguage();
                if (contentLanguage.equals(language)) {
                    return content;
                }
                if (message.getDefaultLanguage() != null
                        && contentLanguage.equals(new Locale(message.getDefaultLanguage()).getLanguage())) {
                    found = content;
                }
            }
        }
        return found;
    }

    private View buildView(final Context context, final InAppMessageContent content) {
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 24 dp to pixels; a density of 2.0 gives 48 px on each side.
        final int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        final Button close = new Button(context);
        close.setText("\u00d7");
        // The cancel string gives screen readers a label for the glyph-only close button.
        close.setContentDescription(getString(android.R.string.cancel));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                eventTracker.onMessageClosed(message.getInappMessageId());
                finish();
            }
        });
        final LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END places the close button at the trailing edge, while the layout centres the other
        // children horizontally.
        closeParams.gravity = Gravity.END;
        layout.addView(close, closeParams);

        final TextView title = new TextView(context);
        title.setText(content.getTitle());
        title.setTextSize(20);
        layout.addView(title);

        final TextView text = new TextView(context);
        text.setText(content.getText());
        layout.addView(text);

        if (content.getButtons() != null) {
            // Adds one Button per entry, in list order. Each listener captures its own button
            // model.
            for (final InAppMessageButton button : content.getButtons()) {
                final Button view = new Button(context);
                view.setText(button.getText());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View clicked) {
                        onButtonClick(button);
                    }
                });
                layout.addView(view);
            }
        }
        return layout;
    }

    /**
     * Reports the click first, then offers the action to the app's listener. ActionUtil performs
     * it only when there is no listener or the listener returns false. The activity closes in
     * every case.
     */
    private void onButtonClick(final InAppMessageButton button) {
        eventTracker.onButtonClicked(message.getInappMessageId(), button.getButtonId());
        final boolean handledByApp = buttonClickListener != null && buttonClickListener.onButtonClick(
                message.getInappMessageId(), button.getButtonId(), button.getAction(), button.getActionURI());
        if (!handledByApp) {
            ActionUtil.performNotificationAction(button.getAction(), button.getActionURI());
        }
        finish();
    }
}
