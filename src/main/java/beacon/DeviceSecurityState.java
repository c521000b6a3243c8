package beacon;

/**
 * The device as the agent reports it, with whether it is rooted; unknown values are null.
 * defaults and marker are the Kotlin default-argument mask and marker of the calls.
 */
public final class DeviceSecurityState {
    public String platform;
    public String osName;
    public String osVersion;
    public String manufacturer;
    public String model;
    public String hardware;
    public Boolean rooted;
    public String locale;
    public Integer viewportWidth;
    public Integer viewportHeight;
    public Boolean playServicesMissing;

    public DeviceSecurityState(String platform, String osName, String osVersion, String manufacturer, String model,
                               String hardware, Boolean rooted, String locale, Integer viewportWidth,
                               Integer viewportHeight, Boolean playServicesMissing, int defaults, Object marker) {
        this.platform = platform;
        this.osName = osName;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.model = model;
        this.hardware = hardware;
        this.rooted = rooted;
        this.locale = locale;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.playServicesMissing = playServicesMissing;
    }
}
