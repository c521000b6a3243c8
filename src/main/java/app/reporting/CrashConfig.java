package app.reporting;

import java.io.Serializable;

/**
 * What the crash handler reads from the agent's configuration.
 */
public interface CrashConfig {
    /** The key the agent's reports are filed under. */
    Serializable getReportQueue();
}
