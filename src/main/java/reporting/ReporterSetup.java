package reporting;

import android.app.Application;

import app.evtetra.startup.Evtetra;

import config.AgentConfig;
import config.AgentSettings;

import java.util.UUID;

/**
 * Starts the agent's reporting session: a new session id, under which the agent's beacons are
 * filed.
 */
public final class ReporterSetup {
    public ReporterSetup(Application application, AgentSettings reporter, AgentConfig config) {
        Evtetra.sessionId = UUID.randomUUID().toString();
        Evtetra.settings = config;
    }
}
