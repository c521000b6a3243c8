/*
 * Created per displayed custom message and bound to its id. The closer supplied by the displayer
 * removes the page. A button click is recorded first, then offered to the app's listener. A true
 * answer from the listener skips the SDK's own action, and the page closes in either case.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.AppConnectButton;
import com.valranix.appconnect.sdk.util.ActionUtil;

import java.util.Map;

/**
 * Carries out what a custom in-app page asks for: records its button clicks, closes and events,
 * takes the button's action (unless the app's listener takes it), and closes the page.
 */
final class CustomInappActionHandler implements CustomInappActionListener {
    private final String inappMessageId;
    private final InAppMessageEventTracker eventTracker;
    private final InAppMessageButtonClickListener buttonClickListener;
    private final Runnable closer;

    CustomInappActionHandler(final String inappMessageId, final InAppMessageEventTracker eventTracker,
                             final InAppMessageButtonClickListener buttonClickListener, final Runnable closer) {
        this.inappMessageId = inappMessageId;
        this.eventTracker = eventTracker;
        this.buttonClickListener = buttonClickListener;
        this.closer = closer;
    }

    @Override
    public void onButtonAction(final AppConnectButton button) {
        eventTracker.onButtonClicked(inappMessageId, button.getButtonId());
        // A null listener counts as not handled, so the SDK performs the button's action itself.
        final boolean handledByApp = buttonClickListener != null && buttonClickListener.onButtonClick(
                inappMessageId, button.getButtonId(), button.getAction(), button.getActionURI());
        if (!handledByApp) {
            ActionUtil.performNotificationAction(button.getAction(), button.getActionURI());
        }
        // Runs after any action, so the page closes even when the app's listener handled the
        // click.
        closer.run();
    }

    @Override
    public void onClose() {
        eventTracker.onMessageClosed(inappMessageId);
        closer.run();
    }

    @Override
    public void onEvent(final String eventName, final Map<String, Object> attributes) {
        // Page events are forwarded with this message's id added; no close or action follows them.
        eventTracker.trackInternalEvent(eventName, inappMessageId, attributes);
    }
}
