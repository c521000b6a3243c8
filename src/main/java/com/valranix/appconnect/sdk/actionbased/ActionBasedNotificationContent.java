package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;
import java.util.Map;

/**
 * title, text and actionType carry RequiredField; the other fields are optional.
 */
@NullSafe
public class ActionBasedNotificationContent {

    @RequiredField
    @n6.a_2(name = "title")
    private String title;

    @RequiredField
    @n6.a_2(name = "text")
    private String text;

    @RequiredField
    @n6.a_2(name = "actionType")
    private String actionType;

    @n6.a_2(name = "actionTargetUrl")
    private String actionTargetUrl;

    /**
     * Primitive, so it stays false unless a value is set.
     */
    @n6.a_2(name = "buttonsEnabled")
    private boolean buttonsEnabled;

    @n6.a_2(name = "buttons")
    private List<ActionBasedNotificationButtonContent> buttons;

    @n6.a_2(name = "parameters")
    private Map<String, String> parameters;

    @n6.a_2(name = "imageUrl")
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
