/*
 * Maps a point-list response to a list state on the view model: a usable response yields
 * ListSuccess with the body's list, and anything else yields a ListError with a fixed
 * IllegalStateException.
 */
package app.points;

import androidx.lifecycle.t_2;

import app.retrofit.Resource;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.PointListResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

/**
 * Repository operation response handler model for point list.
 *
 * @param viewModel Populate list state from response to the point view state.
 */
public final class ListResponseHandler extends Lambda implements Function1 {
    private final PointsViewModel viewModel;

    public ListResponseHandler(PointsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "list");

        boolean isSuccessful = true;
        // Status 204 counts as success whatever the body. Other codes need a non-null body and a
        // code from 200 to 400 inclusive, since getLast() of this range is 400. So 200 or 400 with
        // a body succeed, while 404, or 200 with no body, fail.
        if (resource.response.code != 204) {
            isSuccessful = false;
            Object body = resource.body;
            if (body != null) {
                IntRange intRange = new IntRange(200, 400);
                int code = resource.response.code;
                isSuccessful = 200 <= code && code <= intRange.getLast();
            }

        }
        if (isSuccessful) {
            t_2 listState = this.viewModel.listState();
            ArrayList<PointListResponse> arrayList = (ArrayList<PointListResponse>) resource.body;
            PointsViewModel.ListState success = null;
            // A 204 with no body gives a null list, so null rather than a ListSuccess is passed to
            // the state.
            if (arrayList != null) {
                success = new PointsViewModel.ListState.ListSuccess(arrayList);
            }
            listState.i(success);
        } else {
            this.viewModel.listState().i(new PointsViewModel.ListState.ListError(new IllegalStateException("PointList is failed.")));
        }
        return Unit.INSTANCE;
    }

}
