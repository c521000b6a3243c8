package beacon;

/**
 * The user as the agent reports it; unknown values are null. defaults and marker are the Kotlin
 * default-argument mask and marker of the calls.
 */
public final class UserProfile {
    public String userId;
    public String userName;
    public String userEmail;

    public UserProfile(String userId, String userName, String userEmail, int defaults, Object marker) {
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
    }
}
