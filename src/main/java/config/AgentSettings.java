package config;

import android.app.Application;

import app.reporting.Reporter;

import beacon.Beacon;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The agent's report queue: the beacons the agent made, in order, waiting for the agent's
 * collector (which this app does not run, so they stay in memory).
 */
public final class AgentSettings implements Reporter, ph.c_2 {
    public final AgentConfig config;
    public final Application application;
    public final ConcurrentLinkedQueue<Beacon> queue = new ConcurrentLinkedQueue<>();

    public AgentSettings(AgentConfig config, Application application) {
        this.config = config;
        this.application = application;
    }

    @Override
    public void send(Beacon beacon) {
        queue.add(beacon);
    }
}
