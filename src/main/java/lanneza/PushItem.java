/*
 * Immutable value for one push message: id, status, title, body, action URL and raw date string,
 * any of which may be null. equals compares all six fields and hashCode folds the same six, so
 * items with equal fields are equal and hash alike. toString prints every field.
 */
package lanneza;

import java.util.Objects;

public final class PushItem {

    public final Long messageId;
    public final PushMessageStatus messageStatus;
    public final String title;
    public final String body;
    public final String actionTargetUrl;
    public final String date;

    public PushItem(Long messageId,
                    PushMessageStatus messageStatus,
                    String title,
                    String body,
                    String actionTargetUrl,
                    String date) {
        this.messageId = messageId;
        this.messageStatus = messageStatus;
        this.title = title;
        this.body = body;
        this.actionTargetUrl = actionTargetUrl;
        this.date = date;
    }

    @Override
    public String toString() {
        return "PushItem(messageId=" + messageId +
                ", messageStatus=" + messageStatus +
                ", title=" + title +
                ", body=" + body +
                ", actionTargetUrl=" + actionTargetUrl +
                ", date=" + date +
                ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PushItem)) return false;
        PushItem other = (PushItem) o;

        if (!Objects.equals(this.messageId, other.messageId)) return false;
        // Enum constants compare by identity, so != is enough here and also handles null on either
        // side.
        if (this.messageStatus != other.messageStatus) return false;
        if (!Objects.equals(this.title, other.title)) return false;
        if (!Objects.equals(this.body, other.body)) return false;
        if (!Objects.equals(this.actionTargetUrl, other.actionTargetUrl)) return false;
        return Objects.equals(this.date, other.date);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the usual multiplier of 31, and a null
        // field counts as 0. For example, an item whose six fields are all null hashes to 0.
        int result = messageId != null ? messageId.hashCode() : 0;
        result = 31 * result + (messageStatus != null ? messageStatus.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (actionTargetUrl != null ? actionTargetUrl.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }
}
