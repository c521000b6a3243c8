package app.member;

import kotlin.jvm.functions.Function1;
import gx.i_2;
import java.io.File;
import kotlin.Unit;

public final class ReportFileSelected extends i_2 implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The produced file is wrapped as ExportState.Success on the same live data that receives
        // export failures.
        File file = (File) obj;
        viewModel.getExportLiveData().k(new ProfileViewModel.ExportState.Success(file));
        return Unit.INSTANCE;
    }

    public ReportFileSelected(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
