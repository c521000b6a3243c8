/*
 * Reacts to the plus and minus taps on a wash package's counter: each tap changes the package's
 * piece count by one, steps the counter view the same way and then tells the listener, passing the
 * updated package.
 */
package holders;

import com.dratelix.data.model.WashServicesListResponse;
import com.norsavio.core.view.AddSubProductCustomView;

import washing.WashPackedAdapter;

/**
 * Keeps a wash package's picked count, its counter view and the screen in step.
 */
public final class CountChangeListener implements AddSubProductCustomView.AddSubCountListener {
    public final WashServicesListResponse service;
    public final AddSubProductCustomView view;
    public final WashPackedAdapter.PackedListener listener;

    public CountChangeListener(WashServicesListResponse service, AddSubProductCustomView view, WashPackedAdapter.PackedListener listener) {
        this.service = service;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onIncrease() {
        Integer piece = this.service.getPiece();
        // A null count stays null, while the view and the listener are still updated.
        this.service.setPiece(piece != null ? piece + 1 : null);
        this.view.increment(1);
        // The listener is told last, after the count is set, so it reads the new value (a piece of
        // 2 arrives as 3).
        this.listener.onCountChanged(this.service);
    }

    @Override
    public void onDecrease() {
        Integer piece = this.service.getPiece();
        this.service.setPiece(piece != null ? piece - 1 : null);
        this.view.decrement();
        this.listener.onCountChanged(this.service);
    }
}
