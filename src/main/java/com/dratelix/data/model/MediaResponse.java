/*
 * Carries propertyName, title and url, with getters for propertyName and url only. title appears
 * only in toString, equals and hashCode.
 */
package com.dratelix.data.model;

import java.util.Objects;

public final class MediaResponse {
    //region Fields

    private final String propertyName = null;
    /**
     * All three fields are final and set to null at declaration, and the class declares no
     * constructor or setter. An instance created with new therefore returns null from both getters
     * and hashes to 0.
     */
    private final String title = null;
    private final String url = null;

    //endregion

    //region Properties

    public final String getPropertyName() {
        return this.propertyName;
    }

    public final String getUrl() {
        return this.url;
    }

    //endregion

    //region Methods

    @Override
    public final String toString() {
        return "MediaResponse(propertyName=" + this.propertyName + ", title=" + this.title + ", url=" + this.url + ')';
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 in the 31-based fold, matching how Objects.equals treats two
        // nulls as equal.
        int result = this.propertyName == null ? 0 : this.propertyName.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaResponse)) return false;

        MediaResponse rhs = (MediaResponse) other;

        if (!Objects.equals(this.propertyName, rhs.propertyName)) return false;
        if (!Objects.equals(this.title, rhs.title)) return false;
        return Objects.equals(this.url, rhs.url);
    }

    //endregion
}
