/*
 * Counter callback for one wash service row. On each decrease or increase it changes the
 * response's piece count by one, steps the counter view, and reports the response to the adapter's
 * WashServiceListener. The response is changed in place before the listener is called, so the
 * listener sees the new count. Model, then view, then listener is the order in both directions.
 */
package productlist;

import com.dratelix.data.model.WashServicesListResponse;
import com.norsavio.core.view.AddSubProductCustomView;

import kotlin.jvm.internal.Intrinsics;

import ui.bramevan.WashServicesAdapter;

public final class WashServiceCountListener implements AddSubProductCustomView.AddSubCountListener {
    public final WashServicesAdapter.WashServiceListener $listener;
    public final WashServicesListResponse $response;
    public final AddSubProductCustomView $this_apply;

    public WashServiceCountListener(WashServicesListResponse washServicesListResponse, AddSubProductCustomView addSubProductCustomView, WashServicesAdapter.WashServiceListener washServiceListener) {
        this.$response = washServicesListResponse;
        this.$this_apply = addSubProductCustomView;
        this.$listener = washServiceListener;
    }

    @Override
    public void onDecrease() {
        WashServicesListResponse washServicesListResponse = this.$response;
        Integer piece = washServicesListResponse.getPiece();
        // Piece 3 becomes 2. A null piece stays null, and onServiceRemoved is still called.
        washServicesListResponse.setPiece(piece != null ? Integer.valueOf(piece.intValue() - 1) : null);
        AddSubProductCustomView addSubProductCustomView = this.$this_apply;
        Intrinsics.checkNotNullExpressionValue(addSubProductCustomView, "$this_apply");
        addSubProductCustomView.decrement();
        this.$listener.onServiceRemoved(this.$response);
    }

    @Override
    public void onIncrease() {
        WashServicesListResponse washServicesListResponse = this.$response;
        Integer piece = washServicesListResponse.getPiece();
        washServicesListResponse.setPiece(piece != null ? Integer.valueOf(piece.intValue() + 1) : null);
        AddSubProductCustomView addSubProductCustomView = this.$this_apply;
        Intrinsics.checkNotNullExpressionValue(addSubProductCustomView, "$this_apply");
        int defaultStep = 1;
        // The view steps by 1 to match the model's +1; for example, piece 2 becomes 3. A null
        // piece stays null while the view still increments.
        addSubProductCustomView.increment(1);
        this.$listener.onServiceSelected(this.$response);
    }
}
