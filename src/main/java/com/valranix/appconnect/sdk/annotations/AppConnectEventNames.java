/*
 * Lists the SDK's own event names, each constant carrying the exact string its events are recorded
 * under. It also answers whether a given string is one of those names, which the custom event name
 * rule uses to refuse reserved names.
 */
package com.valranix.appconnect.sdk.annotations;

/**
 * The names of the events that the SDK itself collects. Custom events may not use them.
 */
public enum AppConnectEventNames {
    CLIENT_SESSION_START("client_session_start"),
    CLIENT_SESSION_STOP("client_session_stop"),
    VIEW_START("view_start"),
    VIEW_STOP("view_stop"),
    UPDATE_USER("update_user"),
    UPDATE_LANGUAGE("update_language"),
    UPDATE_PUSH_TOKEN("update_push_token"),
    UPDATE_SDK_STATE("update_sdk_state"),
    UPDATE_BLOCKED("update_blocked"),
    UPDATE_UNBLOCKED("update_unblocked"),
    DEEPLINK_LAUNCHED("deeplink_launched"),
    NOTIFICATION_RECEIVED("notification_received"),
    NOTIFICATION_OPEN("notification_open"),
    NOTIFICATION_DISMISSED("notification_dismissed"),
    NOTIFICATION_BUTTON_CLICK("notification_button_click"),
    IN_APP_MESSAGES_FETCHED("in_app_messages_fetched"),
    IN_APP_MESSAGE_READ("in_app_message_read"),
    IN_APP_MESSAGE_CLOSE("in_app_message_close"),
    IN_APP_MESSAGE_BUTTON_CLICK("in_app_message_button_click"),
    ADD_TO_CART("add_to_cart"),
    REMOVE_FROM_CART("remove_from_cart"),
    CLEAR_CART("clear_cart"),
    ADD_TO_WISH_LIST("add_to_wish_list"),
    REMOVE_FROM_WISH_LIST("remove_from_wish_list"),
    START_CHECKOUT("start_checkout"),
    PURCHASE("purchase"),
    SEARCH("search"),
    VIEW_CATEGORY("view_category"),
    VIEW_PRODUCT("view_product");

    private final String eventName;

    AppConnectEventNames(final String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returns the wire string, for example view_start for VIEW_START, not the constant's name.
     */
    public String eventName() {
        return eventName;
    }

    /** Whether the name is one of the SDK's own event names. */
    public static boolean isReserved(final String name) {
        // Scans every constant with equals, so the match is case sensitive: view_start is
        // reserved, View_Start is not. A null name matches nothing and gives false.
        for (final AppConnectEventNames value : values()) {
            if (value.eventName.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
