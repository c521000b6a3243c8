/*
 * Holds propertyName, title and url as nullable strings, with only url exposed by a getter. The
 * other two surface only through toString, equals and hashCode.
 */
package com.dratelix.data.model;

import java.util.Objects;

public final class MediumResponse {
    //region Fields

    private String propertyName;
    private String title;
    private String url;

    //endregion

    //region Properties

    public final String getUrl() {
        return this.url;
    }

    //endregion

    //region Methods

    @Override
    public final String toString() {
        return "MediumResponse(propertyName=" + this.propertyName + ", title=" + this.title + ", url=" + this.url + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the three fields in declaration order as result * 31 + hash, with null as 0. These
        // are the same fields equals compares, so equal instances hash alike.
        int result = this.propertyName == null ? 0 : this.propertyName.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // null fails instanceof, so equals(null) is false.
        if (!(other instanceof MediumResponse)) return false;

        MediumResponse rhs = (MediumResponse) other;

        if (!Objects.equals(this.propertyName, rhs.propertyName)) return false;
        if (!Objects.equals(this.title, rhs.title)) return false;
        return Objects.equals(this.url, rhs.url);
    }

    //endregion
}
