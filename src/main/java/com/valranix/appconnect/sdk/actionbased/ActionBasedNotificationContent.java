/*
 * Localized content of an action-based push for one language: title, text, action type and target
 * URL, optional buttons with an on/off flag, free-form string parameters and an image URL. Moshi
 * fills the fields from the JSON keys in the Json annotations, and the getters return them as
 * stored. ActionBasedMessage holds one instance per language code.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;
import java.util.Map;

@NullSafe
public class ActionBasedNotificationContent {

    @RequiredField
    @com.squareup.moshi.Json(name = "title")
    private String title;

    @RequiredField
    @com.squareup.moshi.Json(name = "text")
    private String text;

    @RequiredField
    @com.squareup.moshi.Json(name = "actionType")
    private String actionType;

    @com.squareup.moshi.Json(name = "actionTargetUrl")
    private String actionTargetUrl;

    /**
     * Kept apart from the buttons list, so a message can carry buttons while this flag is false.
     */
    @com.squareup.moshi.Json(name = "buttonsEnabled")
    private boolean buttonsEnabled;

    @com.squareup.moshi.Json(name = "buttons")
    private List<ActionBasedNotificationButtonContent> buttons;

    @com.squareup.moshi.Json(name = "parameters")
    private Map<String, String> parameters;

    @com.squareup.moshi.Json(name = "imageUrl")
    private String imageUrl;

    @Nullable
    public String getActionTargetUrl() {
        return actionTargetUrl;
    }

    @Nullable
    public String getActionType() {
        return actionType;
    }

    @NonNull
    public List<ActionBasedNotificationButtonContent> getButtons() {
        return buttons;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public Map<String, String> getParameters() {
        return parameters;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public boolean isButtonsEnabled() {
        return buttonsEnabled;
    }
}
