package beacon;

/**
 * The app as the agent reports it; unknown values are null. defaults and marker are the Kotlin
 * default-argument mask and marker of the calls.
 */
public final class AppProfile {
    public String appVersion;
    public String appBuild;
    public String appId;

    public AppProfile(String appVersion, String appBuild, String appId, int defaults, Object marker) {
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.appId = appId;
    }
}
