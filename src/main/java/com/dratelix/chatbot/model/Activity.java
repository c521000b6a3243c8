/*
 * Holds an activity record as a serializable value object. The constructor fills six fields from
 * its arguments, and a bit mask can force any of those six to null. The other sixteen fields start
 * null, and the class has no setter for them. Getters expose eight fields, while toString, equals
 * and hashCode all walk the same twenty-two fields. Two activities are therefore equal exactly
 * when every field matches, and equal activities hash alike.
 */
package com.dratelix.chatbot.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Marked Serializable, so for Java serialization to succeed, every field that is set at run time
 * must hold a serializable object. This includes channelData and value, which are typed as Object.
 */
public final class Activity implements Serializable {
    public Activity() {
        // Passes 4194303, which is 2^22 - 1 with bits 0 to 21 set. That covers every mask bit the
        // main constructor tests, from 0x2 up to 0x80000, so all six arguments are dropped and
        // every field ends up null.
        this(null, null, null, null, null, null, 4194303);
    }

    /**
     * Each set bit in {@code defaults} makes the matching argument fall back to null.
     */
    public Activity(Object channelData, ChannelAccount from, String locale, String name, String text, String type, int defaults) {
        // Fields with no matching argument are always set to null here. Only channelData, from,
        // locale, name, text and type can receive a value, and only when their mask bit is clear.
        this.action = null;
        // Each argument has its own bit: 0x2 channelData, 0x40 from, 0x800 locale, 0x2000 name,
        // 0x20000 text and 0x80000 type, and any other bit has no effect. With defaults 0 all six
        // arguments are kept. With defaults 0x20000 the text argument is ignored, so text stays
        // null and the other five are kept.
        this.channelData = (defaults & 2) != 0 ? null : channelData;
        this.channelId = null;
        this.code = null;
        this.conversation = null;
        this.attachmentLayout = null;
        this.from = (defaults & 0x40) != 0 ? null : from;
        this.historyDisclosed = null;
        this.id = null;
        this.inputHint = null;
        this.label = null;
        this.locale = (defaults & 0x800) != 0 ? null : locale;
        this.localTimestamp = null;
        this.name = (defaults & 0x2000) != 0 ? null : name;
        this.replyToId = null;
        this.serviceUrl = null;
        this.speak = null;
        this.text = (defaults & 0x20000) != 0 ? null : text;
        this.timestamp = null;
        this.type = (defaults & 0x80000) != 0 ? null : type;
        this.value = null;
        this.attachments = null;
    }

    private String action;
    private Object channelData;
    private String channelId;

    private String code;
    private ConversationAccount conversation;

    private String attachmentLayout;
    /**
     * Declared as ArrayList. getAttachments hands back this same list object, so anything a caller
     * adds or removes changes what this activity's equals, hashCode and toString see.
     */
    private ArrayList<Object> attachments;
    private ChannelAccount from;
    private Boolean historyDisclosed;
    private String id;
    private String inputHint;
    private String label;
    private String locale;
    private String localTimestamp;
    private String name;
    private String replyToId;
    private String serviceUrl;
    private String speak;
    private String text;
    private String timestamp;
    private String type;
    private Object value;

    public final String getAttachmentLayout() {
        return this.attachmentLayout;
    }

    public final ArrayList<Object> getAttachments() {
        return this.attachments;
    }

    public final ChannelAccount getFrom() {
        return this.from;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSpeak() {
        return this.speak;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Appends the fields in the same order that equals and hashCode use, with attachments last.
     * StringBuilder.append writes a null field as the word null, so a default Activity prints null
     * for every field.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Activity(action=");
        sb.append(this.action);
        sb.append(", channelData=");
        sb.append(this.channelData);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", conversation=");
        sb.append(this.conversation);
        sb.append(", attachmentLayout=");
        sb.append(this.attachmentLayout);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", historyDisclosed=");
        sb.append(this.historyDisclosed);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", inputHint=");
        sb.append(this.inputHint);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", localTimestamp=");
        sb.append(this.localTimestamp);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", replyToId=");
        sb.append(this.replyToId);
        sb.append(", serviceUrl=");
        sb.append(this.serviceUrl);
        sb.append(", speak=");
        sb.append(this.speak);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Compares all twenty-two fields in turn with Objects.equals and returns false at the first
     * mismatch. Objects.equals treats two nulls as equal and otherwise calls the field's own
     * equals. Nested values such as from and conversation therefore compare by their own
     * field-by-field equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) obj;
        if (!Objects.equals(this.action, activity.action)) {
            return false;
        }
        if (!Objects.equals(this.channelData, activity.channelData)) {
            return false;
        }
        if (!Objects.equals(this.channelId, activity.channelId)) {
            return false;
        }
        if (!Objects.equals(this.code, activity.code)) {
            return false;
        }
        if (!Objects.equals(this.conversation, activity.conversation)) {
            return false;
        }
        if (!Objects.equals(this.attachmentLayout, activity.attachmentLayout)) {
            return false;
        }
        if (!Objects.equals(this.from, activity.from)) {
            return false;
        }
        if (!Objects.equals(this.historyDisclosed, activity.historyDisclosed)) {
            return false;
        }
        if (!Objects.equals(this.id, activity.id)) {
            return false;
        }
        if (!Objects.equals(this.inputHint, activity.inputHint)) {
            return false;
        }
        if (!Objects.equals(this.label, activity.label)) {
            return false;
        }
        if (!Objects.equals(this.locale, activity.locale)) {
            return false;
        }
        if (!Objects.equals(this.localTimestamp, activity.localTimestamp)) {
            return false;
        }
        if (!Objects.equals(this.name, activity.name)) {
            return false;
        }
        if (!Objects.equals(this.replyToId, activity.replyToId)) {
            return false;
        }
        if (!Objects.equals(this.serviceUrl, activity.serviceUrl)) {
            return false;
        }
        if (!Objects.equals(this.speak, activity.speak)) {
            return false;
        }
        if (!Objects.equals(this.text, activity.text)) {
            return false;
        }
        if (!Objects.equals(this.timestamp, activity.timestamp)) {
            return false;
        }
        if (!Objects.equals(this.type, activity.type)) {
            return false;
        }
        if (!Objects.equals(this.value, activity.value)) {
            return false;
        }
        if (!Objects.equals(this.attachments, activity.attachments)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into result as result * 31 + fieldHash, using 0 for null, over the same
     * fields that equals checks, so equal activities give equal hashes. For a default Activity
     * every term is 0 and the result is 0. With only action set to a string whose hash is h, the
     * result is h multiplied by 31 twenty-one times, and int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        int result = this.action == null ? 0 : this.action.hashCode();
        result = result * 31 + (this.channelData == null ? 0 : this.channelData.hashCode());
        result = result * 31 + (this.channelId == null ? 0 : this.channelId.hashCode());
        result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
        result = result * 31 + (this.conversation == null ? 0 : this.conversation.hashCode());
        result = result * 31 + (this.attachmentLayout == null ? 0 : this.attachmentLayout.hashCode());
        result = result * 31 + (this.from == null ? 0 : this.from.hashCode());
        result = result * 31 + (this.historyDisclosed == null ? 0 : this.historyDisclosed.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.inputHint == null ? 0 : this.inputHint.hashCode());
        result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
        result = result * 31 + (this.locale == null ? 0 : this.locale.hashCode());
        result = result * 31 + (this.localTimestamp == null ? 0 : this.localTimestamp.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.replyToId == null ? 0 : this.replyToId.hashCode());
        result = result * 31 + (this.serviceUrl == null ? 0 : this.serviceUrl.hashCode());
        result = result * 31 + (this.speak == null ? 0 : this.speak.hashCode());
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        // attachments is the final term, so its hash is added without a further multiply by 31.
        ArrayList<Object> arrayList = this.attachments;
        return result * 31 + (arrayList == null ? 0 : arrayList.hashCode());
    }
}
