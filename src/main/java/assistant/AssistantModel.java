/*
 * Carries one assistant chat message: whether the client sent it, the text to show, the text to
 * speak and an optional PrinoMexView. The only constructor sets type to MessageType.Text, but
 * every field stays public and can be reassigned later. toString, equals and hashCode all cover
 * the same five fields in the same order.
 */
package assistant;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantModel {
    public MessageType type;
    public boolean isClientMessage;
    public String text;
    public String speak;
    public PrinoMexView prinoMexView;

    /**
     * Any of the reference arguments may be null, because equals and hashCode both treat a null
     * field as a value of its own.
     */
    public AssistantModel(boolean isClientMessage, String text, String speak, PrinoMexView prinoMexView) {
        this.type = MessageType.Text;
        this.isClientMessage = isClientMessage;
        this.text = text;
        this.speak = speak;
        this.prinoMexView = prinoMexView;
    }

    public String toString() {
        return "AssistantModel(type=" + this.type + ", isClientMessage=" + this.isClientMessage + ", text=" + this.text + ", speak=" + this.speak + ", prinoMexView=" + this.prinoMexView + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AssistantModel)) {
            return false;
        } else {
            AssistantModel that = (AssistantModel) other;
            // type is compared with != by identity, not with equals.
            if (this.type != that.type) {
                return false;
            } else if (this.isClientMessage != that.isClientMessage) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.speak, that.speak)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.prinoMexView, that.prinoMexView);
            }
        }
    }

    /**
     * This is a 31-multiplier hash over type, isClientMessage, text, speak and prinoMexView.
     * Null fields add 0 and the flag adds 1 or 0. Keep the field order in step with equals.
     */
    public int hashCode() {
        // Worked example: type null, isClientMessage true and all other fields null give 0, then
        // 0*31+1 = 1, then 31, then 961, then 29791, which is returned.
        int result = this.type == null ? 0 : this.type.hashCode();
        int part = result * 31;
        int flag = this.isClientMessage ? 1 : 0;

        result = flag + part;
        result *= 31;
        if (this.text == null) {
            part = 0;
        } else {
            part = this.text.hashCode();
        }

        result = (result + part) * 31;
        if (this.speak == null) {
            part = 0;
        } else {
            part = this.speak.hashCode();
        }

        result = (result + part) * 31;
        if (this.prinoMexView != null) {
            part = this.prinoMexView.hashCode();
        } else {
            part = 0;
        }

        result += part;
        return result;
    }
}
