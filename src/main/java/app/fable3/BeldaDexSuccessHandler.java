package app.fable3;

import app.retrofit.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.ranges.IntRange;

/**
 * Maps a finished categories Resource to a UiState. A passing response posts its body as Success,
 * and anything else posts an Error with an IllegalStateException.
 */
public final class BeldaDexSuccessHandler extends Lambda implements Function1 {
    public final BeldaDexViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "list");
        // A 204, or a 200..400 response that carries a body, counts as success.
        if (resource.raw.code != 204) {
            if (resource.body != null) {
                IntRange intRange = new IntRange(200, 400);
                // The upper bound is read from intRange.getLast(). For example, 302 with a body passes,
                // while 404 or 199 with a body fails.
                if (200 <= resource.raw.code && resource.raw.code <= intRange.getLast()) {
                    z = true;
                }
            }
        } else {
            z = true;
        }
        if (z) {
            // The body must be an ArrayList of BeldaDexResponse, or this cast throws
            // ClassCastException.
            viewModel.getCategoriesState().i((ArrayList) resource.body != null ? new BeldaDexViewModel.UiState.Success(
                        (ArrayList) resource.body) : new BeldaDexViewModel.UiState.Error(
                        new IllegalStateException("getBeldaDex is failed.")));
        } else {
            viewModel.getCategoriesState().i(new BeldaDexViewModel.UiState.Error(
                        new IllegalStateException("getBeldaDex is failed.")));
        }
        return Unit.INSTANCE;
    }

    public BeldaDexSuccessHandler(BeldaDexViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
