/*
 * One named group of SegmentItems; getItems returns the stored list itself, so edits to it change
 * this object.
 */
package com.dratelix.data.model;

/**
 * A category of tier advantages.
 */
public final class SegmentCategories {
    private String name;
    private java.util.ArrayList<SegmentItems> items;

    public final String getName() {
        return name;
    }

    public final java.util.ArrayList<SegmentItems> getItems() {
        return items;
    }
}
