package com.dratelix.data.model;

import java.util.Objects;

/**
 * Point and level values are boxed Doubles and may be null. code has no getter but still counts in
 * toString, hashCode and equals.
 */
public final class MeCurrentSegment {
    //region Fields

    private Double point;
    private Double remainingPointForUpperSegment;
    private String code;
    private String name;
    private String segment;
    private Double maxLevel;
    private Double minLevel;

    //endregion

    //region Properties

    public final Double getPoint() {
        return this.point;
    }

    public final Double getRemainingPointForUpperSegment() {
        return this.remainingPointForUpperSegment;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSegment() {
        return this.segment;
    }

    public final Double getMaxLevel() {
        return this.maxLevel;
    }

    public final Double getMinLevel() {
        return this.minLevel;
    }

    //endregion

    //region Methods

    @Override
    public final String toString() {
        return "MeCurrentSegment(point=" + this.point + ", remainingPointForUpperSegment=" + this.remainingPointForUpperSegment + ", code=" + this.code + ", name=" + this.name + ", segment=" + this.segment + ", maxLevel=" + this.maxLevel + ", minLevel=" + this.minLevel + ')';
    }

    /**
     * Uses the same seven fields as equals, each multiplied in with 31. A field added to one
     * method must be added to the other so that equal objects keep equal hash codes.
     */
    @Override
    public final int hashCode() {
        int result = this.point == null ? 0 : this.point.hashCode();
        result = result * 31 + (this.remainingPointForUpperSegment == null ? 0 : this.remainingPointForUpperSegment.hashCode());
        result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.segment == null ? 0 : this.segment.hashCode());
        result = result * 31 + (this.maxLevel == null ? 0 : this.maxLevel.hashCode());
        result = result * 31 + (this.minLevel != null ? this.minLevel.hashCode() : 0);
        return result;
    }

    /**
     * The Double fields compare with Double.equals: NaN matches NaN, 0.0 does not match -0.0, and
     * null matches only null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MeCurrentSegment)) return false;

        MeCurrentSegment rhs = (MeCurrentSegment) other;

        if (!Objects.equals(this.point, rhs.point)) return false;
        if (!Objects.equals(this.remainingPointForUpperSegment, rhs.remainingPointForUpperSegment)) return false;
        if (!Objects.equals(this.code, rhs.code)) return false;
        if (!Objects.equals(this.name, rhs.name)) return false;
        if (!Objects.equals(this.segment, rhs.segment)) return false;
        if (!Objects.equals(this.maxLevel, rhs.maxLevel)) return false;
        return Objects.equals(this.minLevel, rhs.minLevel);
    }

    //endregion

    /** code under the name some screens read it by. */
    public final String getCode() {
        return this.code;
    }

    /** segment under the name some screens read it by. */
    public final String getLevel() {
        return this.segment;
    }

    /** point under the name some screens read it by. */
    public final Double getCurrentPoint() {
        return this.point;
    }

    /** name under the name some screens read it by. */
    public final String getSegmentName() {
        return this.name;
    }

    /** maxLevel under the name some screens read it by. */
    public final Double getMaxPoint() {
        return this.maxLevel;
    }

    /** minLevel under the name some screens read it by. */
    public final Double getMinPoint() {
        return this.minLevel;
    }

    /** remainingPointForUpperSegment under the name some screens read it by. */
    public final Double getPointForUpperSegment() {
        return this.remainingPointForUpperSegment;
    }
}
