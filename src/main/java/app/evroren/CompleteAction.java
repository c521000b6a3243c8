package app.evroren;

/**
 * Adapts an fx.a_2 function to yv.a_2, calling it on each run.
 */
public final class CompleteAction implements yv.a_2 {
    public final fx.a_2 action;

    public CompleteAction(fx.a_2 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.a();
    }
}
