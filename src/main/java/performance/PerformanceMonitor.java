package performance;

/**
 * The agent's performance monitor settings.
 */
public final class PerformanceMonitor extends xh.a_2 {
}
