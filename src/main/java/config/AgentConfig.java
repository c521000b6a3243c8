package config;

import app.reporting.CrashConfig;

import java.io.Serializable;

import performance.PerformanceMonitor;

/**
 * The start-up agent's settings: the app key its reports are filed under and the performance
 * monitor settings.
 */
public final class AgentConfig implements CrashConfig, ph.a_2 {
    public final String appKey;
    public final PerformanceMonitor monitor;

    public AgentConfig(String appKey, PerformanceMonitor monitor) {
        this.appKey = appKey;
        this.monitor = monitor;
    }

    @Override
    public Serializable getReportQueue() {
        return appKey;
    }
}
