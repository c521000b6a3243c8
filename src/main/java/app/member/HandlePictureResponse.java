/*
 * Turns the y_2 result of a picture change into a PictureState on the view model's picture live
 * data. The state is Success when a.d is 204, or when b is non-null and a.d is in 200..400
 * inclusive; otherwise it is a Failure wrapping an IllegalStateException.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.y_2;
import kotlin.Unit;

public final class HandlePictureResponse extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // 204, or a status in 200..400 with a body, counts as success.
        int i = 0;
        if (((y_2) obj).a.d != 204) {
            if (((y_2) obj).b != null) {
                kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(200, 400);
                int i2 = ((y_2) obj).a.d;
                // Both bounds count, so 400 with a body succeeds, while 204 succeeds without a
                // body through the outer branch.
                if (200 <= i2 && i2 <= intRange.getLast()) {
                    i = 1;
                }
            }
        } else {
            i = 1;
        }
        if (i != 0) {
            viewModel.getPictureChangeLiveData().i(new ProfileViewModel.PictureState.Success());
        } else {
            viewModel.getPictureChangeLiveData().i(new ProfileViewModel.PictureState.Failure(new IllegalStateException("change picture fail")));
        }
        return Unit.INSTANCE;
    }

    public HandlePictureResponse(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
