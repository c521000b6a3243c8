/*
 * Builds a FrameSkipMonitor for the host and registers itself as host.a. The host's calls to b and
 * a then reach monitor.b with true and false.
 */
package performance

import android.app.Application
import com.evtetra.android.performance.frame.FrameSkipMonitor

class PerformanceMonitorSetup(app: Application, performanceMonitorConfig: xh.a_2, host: ph.b_2) :
    ph.b_2.a_2 {
    val monitor: FrameSkipMonitor

    init {
        ai.a_2(app, host)
        monitor = FrameSkipMonitor(performanceMonitorConfig, host)
        yh.a_2(performanceMonitorConfig, host)
        host.a = this
    }

    override fun b() {
        monitor.b(true)
    }

    override fun a() {
        monitor.b(false)
    }
}
