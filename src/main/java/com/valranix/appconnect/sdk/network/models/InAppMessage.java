/*
 * Holds an in-app message definition read from server JSON by Moshi. With no constructor or
 * setters, it is filled by deserialisation and exposes its parts through getters. The id and the
 * triggers carry @RequiredField. Triggers and conversion rules are arrays and the contents are
 * lists, and each getter returns the stored array or list itself, so a caller that changes one
 * changes the message.
 */
package com.valranix.appconnect.sdk.network.models;

import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * An in-app message as the server holds it: its id, its triggers, its contents by language (or
 * custom HTML contents), its schedule, inbox settings and conversion rules, and whether the app
 * shows it itself.
 */
@NullSafe
public final class InAppMessage {
    @RequiredField
    @Json(name = "inappMessageId")
    private String inappMessageId;
    @RequiredField
    @Json(name = "triggers")
    private InAppMessageTrigger[] triggers;
    @Json(name = "defaultLanguage")
    private String defaultLanguage;
    @Json(name = "contents")
    private List<InAppMessageContent> contents;
    @Json(name = "customContents")
    private List<InAppMessageCustomContent> customContents;
    @Json(name = "schedule")
    private InAppMessageSchedule schedule;
    @Json(name = "inboxConf")
    private InAppMessageInboxConfig inboxConfig;
    /**
     * Conversion rules arrive already parsed into GoalPayloadItem entries, here as an array.
     */
    @Json(name = "cnrules")
    private GoalPayloadItem[] conversionRules;
    /**
     * A primitive boolean, so it holds false unless the JSON sets it to true.
     */
    @Json(name = "handledOutsideSDK")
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
