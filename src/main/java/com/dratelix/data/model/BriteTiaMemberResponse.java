package com.dratelix.data.model;

/**
 * The member's loyalty tier: the current segment and the points.
 */
public final class BriteTiaMemberResponse {
    private MeCurrentSegment currentSegment;
    private java.util.ArrayList<BriteTiaPoints> points;

    public final MeCurrentSegment getCurrentSegment() {
        return currentSegment;
    }

    public final java.util.ArrayList<BriteTiaPoints> getPoints() {
        return points;
    }
}
