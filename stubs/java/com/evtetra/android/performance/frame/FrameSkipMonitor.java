// Plain stand-in for the performance agent's frame skip monitor: keeps only whether it is on (b(true) while the app is in the foreground).
package com.evtetra.android.performance.frame;

public final class FrameSkipMonitor {
    public boolean running;

    public FrameSkipMonitor(xh.a_2 settings, ph.b_2 lifecycle) {
    }

    public void b(boolean running) {
        this.running = running;
    }
}
