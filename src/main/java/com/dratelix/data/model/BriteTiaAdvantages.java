/*
 * Holds a segment name and its categories; getCategories hands out the stored list itself, so
 * edits to it change this object.
 */
package com.dratelix.data.model;

/**
 * A tier segment's advantages, by category.
 */
public final class BriteTiaAdvantages {
    private String name;
    private java.util.ArrayList<SegmentCategories> categories;

    public final String getName() {
        return name;
    }

    public final java.util.ArrayList<SegmentCategories> getCategories() {
        return categories;
    }
}
