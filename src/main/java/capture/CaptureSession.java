package capture;

import android.content.Context;

import config.AgentConfig;
import config.AgentSettings;

/**
 * One HTTP call the agent follows, started on a view.
 */
public final class CaptureSession {
    public final String url;
    public final String viewName;

    public CaptureSession(String url, String viewName, Context context, AgentSettings reporter, AgentConfig config) {
        this.url = url;
        this.viewName = viewName;
    }
}
