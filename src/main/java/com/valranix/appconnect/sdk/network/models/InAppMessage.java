package com.valranix.appconnect.sdk.network.models;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;

import n6.a_2;

/**
 * An in-app message as the server holds it: its id, its triggers, its contents by language (or
 * custom HTML contents), its schedule, inbox settings and conversion rules, and whether the app
 * shows it itself.
 */
@NullSafe
public final class InAppMessage {
    @RequiredField
    @a_2(name = "inappMessageId")
    private String inappMessageId;
    @RequiredField
    @a_2(name = "triggers")
    private InAppMessageTrigger[] triggers;
    @a_2(name = "defaultLanguage")
    private String defaultLanguage;
    @a_2(name = "contents")
    private List<InAppMessageContent> contents;
    @a_2(name = "customContents")
    private List<InAppMessageCustomContent> customContents;
    @a_2(name = "schedule")
    private InAppMessageSchedule schedule;
    @a_2(name = "inboxConf")
    private InAppMessageInboxConfig inboxConfig;
    @a_2(name = "cnrules")
    private GoalPayloadItem[] conversionRules;
    @a_2(name = "handledOutsideSDK")
    private boolean handledOutsideSDK;

    public String getInappMessageId() {
        return inappMessageId;
    }

    public InAppMessageTrigger[] getTriggers() {
        return triggers;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public List<InAppMessageContent> getContents() {
        return contents;
    }

    public List<InAppMessageCustomContent> getCustomContents() {
        return customContents;
    }

    public InAppMessageSchedule getSchedule() {
        return schedule;
    }

    public InAppMessageInboxConfig getInboxConfig() {
        return inboxConfig;
    }

    public GoalPayloadItem[] getConversionRules() {
        return conversionRules;
    }

    public boolean isHandledOutsideSDK() {
        return handledOutsideSDK;
    }
}
