package app.reporting;

import beacon.Beacon;

/**
 * Takes the agent's beacons for sending.
 */
public interface Reporter {
    void send(Beacon beacon);
}
