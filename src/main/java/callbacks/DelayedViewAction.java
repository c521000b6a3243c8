package callbacks;

import android.view.View;

/**
 * Posted with a delay by a map screen: shows the given view once the delay has passed, whatever
 * the location request did meanwhile.
 */
public final class DelayedViewAction implements Runnable {
    public final View view;
    public final int kind;

    public DelayedViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
