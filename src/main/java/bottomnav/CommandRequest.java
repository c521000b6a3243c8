package bottomnav;

/**
 * A navigator command with the callback to run once its fragment transaction is committed.
 */
public final class CommandRequest {
    public final NavCommand command;
    public final Object onComplete;

    public CommandRequest(NavCommand command, Object onComplete) {
        this.command = command;
        this.onComplete = onComplete;
    }
}
