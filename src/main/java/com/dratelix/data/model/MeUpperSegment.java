/*
 * Holds four nullable values, code, name, maxLevel and minLevel, with no getters or setters, so
 * they are visible only through toString, equals and hashCode.
 */
package com.dratelix.data.model;

import java.util.Objects;

public final class MeUpperSegment {
    //region Fields

    private String code;
    private String name;
    private Double maxLevel;
    private Double minLevel;

    //endregion

    //region Methods

    @Override
    public final String toString() {
        return "MeUpperSegment(code=" + this.code + ", name=" + this.name + ", maxLevel=" + this.maxLevel + ", minLevel=" + this.minLevel + ')';
    }

    @Override
    public final int hashCode() {
        // Each field's hash, or 0 for null, is folded in as result * 31 + hash. With code "a" and
        // the rest null, the result is 97 * 31^3 = 2889727.
        int result = this.code == null ? 0 : this.code.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.maxLevel == null ? 0 : this.maxLevel.hashCode());
        result = result * 31 + (this.minLevel != null ? this.minLevel.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MeUpperSegment)) return false;

        MeUpperSegment rhs = (MeUpperSegment) other;

        // Compares the same four fields that hashCode uses, so equal objects hash equally.
        if (!Objects.equals(this.code, rhs.code)) return false;
        if (!Objects.equals(this.name, rhs.name)) return false;
        if (!Objects.equals(this.maxLevel, rhs.maxLevel)) return false;
        return Objects.equals(this.minLevel, rhs.minLevel);
    }

    //endregion
}
