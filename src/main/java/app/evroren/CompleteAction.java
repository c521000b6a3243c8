package app.evroren;

/**
 * Adapts a kotlin.jvm.functions.Function0 function to yv.a_2, calling it on each run.
 */
public final class CompleteAction implements yv.a_2 {
    public final kotlin.jvm.functions.Function0 action;

    public CompleteAction(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
