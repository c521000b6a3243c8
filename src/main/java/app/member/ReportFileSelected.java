/*
 * Casts its argument to File and passes ExportState.Success wrapping that file to the export live
 * data's k method. An argument that is not a File throws ClassCastException.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import kotlin.Unit;

public final class ReportFileSelected extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        viewModel.getExportLiveData().k(new ProfileViewModel.ExportState.Success(file));
        return Unit.INSTANCE;
    }

    public ReportFileSelected(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
