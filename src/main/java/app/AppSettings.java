package app;

/** The app's own settings: whether the signed-in customer is handed to the messaging SDK. */
public final class AppSettings {
    private static final AppSettings instance = new AppSettings();

    public boolean trackingEnabled = true;

    public static AppSettings getInstance() {
        return instance;
    }
}
