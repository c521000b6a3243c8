/*
 * Error callback that casts its argument to Throwable and passes PictureState.Failure with it to
 * the picture live data's i method, which HandlePictureResponse also uses.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportPictureFailure extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getPictureChangeLiveData().i(new ProfileViewModel.PictureState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportPictureFailure(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
