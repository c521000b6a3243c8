package beacon;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One event the agent reports: its type, key and session, the app, device and user it comes
 * from, the view it happened on, and free meta data.
 */
public final class Beacon {
    public final int type;
    public final long timestamp;
    public final String appKey;
    public final String sessionId;
    public final long duration;
    public final AppProfile appProfile;
    public final DeviceSecurityState deviceProfile;
    public final DeviceContext deviceContext;
    public final UserProfile userProfile;
    public final Map<String, String> meta = new LinkedHashMap<>();
    public String viewName;

    public Beacon(int type, long timestamp, String appKey, String sessionId, long duration, AppProfile appProfile,
                  DeviceSecurityState deviceProfile, DeviceContext deviceContext, UserProfile userProfile) {
        this.type = type;
        this.timestamp = timestamp;
        this.appKey = appKey;
        this.sessionId = sessionId;
        this.duration = duration;
        this.appProfile = appProfile;
        this.deviceProfile = deviceProfile;
        this.deviceContext = deviceContext;
        this.userProfile = userProfile;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public void addMeta(String key, String value) {
        meta.put(key, value);
    }
}
