/*
 * Provider contract: takes a location receiver and can stop updates.
 */
package app.location;

public interface LocationStateListener {
    void setReceiver(LocationReceiver receiver);

    void stopLocationUpdates();
}
