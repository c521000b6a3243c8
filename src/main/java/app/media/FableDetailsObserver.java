/*
 * Reacts to fable detail view-model states for one fragment: a success state with a non-null
 * response is pushed into the fragment's fable details, and any other state returns without
 * touching the fragment.
 */
package app.media;

import com.dratelix.data.model.FableDetailResponse;
import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment;

import app.fable.detail.FableDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FableDetailsObserver extends Lambda<Unit> implements Function1<FableDetailViewModel.FableDetailState, Unit> {
    /**
     * Fragment that receives the details, fixed when the observer is built.
     */
    public final FableDetailFragment fragment;

    public FableDetailsObserver(FableDetailFragment fableDetailFragment) {
        super(1);
        this.fragment = fableDetailFragment;
    }

    @Override
    public final Unit invoke(FableDetailViewModel.FableDetailState fableDetailState) {
        FableDetailViewModel.FableDetailState fableDetailState2 = fableDetailState;
        if (fableDetailState2 instanceof FableDetailViewModel.FableDetailState.FableDetailSuccess) {
            FableDetailResponse fableDetail = ((FableDetailViewModel.FableDetailState.FableDetailSuccess) fableDetailState2).fableDetail;
            // A success state with a null payload is skipped, so details already shown stay on
            // screen.
            if (fableDetail != null) {
                FableDetailFragment._access$setFableDetails(this.fragment, fableDetail);
            }
        } else {
            boolean z = fableDetailState2 instanceof FableDetailViewModel.FableDetailState.FableDetailError;
        }
        return Unit.INSTANCE;
    }
}
