package com.valranix.appconnect.sdk.iamessaging;

/**
 * Lets the app take over the action of an in-app message's buttons.
 */
public interface InAppMessageButtonClickListener {
    /** True when the app took the action; otherwise the SDK takes it. */
    boolean onButtonClick(String inappMessageId, String buttonId, String action, String actionURI);
}
