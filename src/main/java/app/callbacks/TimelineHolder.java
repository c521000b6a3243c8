/*
 * Pairs a j1.i0_2 timeline getter with a uid getter for implementers.
 */
package app.callbacks;

public interface TimelineHolder {
    j1.i0_2 getTimeline();

    Object getUid();
}
