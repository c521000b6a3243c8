package com.valranix.appconnect.sdk.analytics.screentracking;

/**
 * Screen tracking settings: whether screens are tracked, whether activities are tracked without
 * being named, and the asset file mapping activity names to labels.
 */
public final class AppConnectScreenTrackingConfig {
    private final boolean enabled;
    private final boolean defaultActivityTrackingEnabled;
    private final String activityNameMappingFile;

    public AppConnectScreenTrackingConfig(final boolean enabled, final boolean defaultActivityTrackingEnabled,
                                          final String activityNameMappingFile) {
        this.enabled = enabled;
        this.defaultActivityTrackingEnabled = defaultActivityTrackingEnabled;
        this.activityNameMappingFile = activityNameMappingFile;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDefaultActivityTrackingEnabled() {
        return defaultActivityTrackingEnabled;
    }

    public String getActivityNameMappingFile() {
        return activityNameMappingFile;
    }
}
