/*
 * Error callback that casts its argument to Throwable and passes ExportState.Failure with it to
 * the export live data's k method, which ReportFileSelected uses for Success.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportExportFailure extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getExportLiveData().k(new ProfileViewModel.ExportState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportExportFailure(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
