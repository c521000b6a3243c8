package app.evroren;

/**
 * Adapts a kotlin.jvm.functions.Function0 function to io.reactivex.rxjava3.functions.Action, calling it on each run.
 */
public final class CompleteAction implements io.reactivex.rxjava3.functions.Action {
    public final kotlin.jvm.functions.Function0 action;

    public CompleteAction(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
