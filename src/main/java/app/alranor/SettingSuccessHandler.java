/*
 * Success callback for the settings request that turns its qz.y_2 result into either a
 * SettingSuccess or a SettingError on the view model's settings stream.
 */
package app.alranor;

import com.dratelix.data.model.TaldeTecSettingResponse;

/**
 * A successful response with a body is sent as SettingSuccess. Otherwise
 * onAvailableDateError(null) reports the fixed available-date failure on the settings stream.
 */
public final class SettingSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecViewModel viewModel;

    public SettingSuccessHandler(TaldeTecViewModel taldeTecViewModel) {
        super(1);
        this.viewModel = taldeTecViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Anything other than qz.y_2 fails this cast, and a null argument fails the check naming
        // content, so only real results reach the branch below.
        qz.y_2 resource = (qz.y_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "content");
        if (resource.a()) {
            TaldeTecSettingResponse taldeTecSettingResponse = (TaldeTecSettingResponse) resource.b;
            if (taldeTecSettingResponse != null) {
                this.viewModel.getSettingLiveData().i(new TaldeTecViewModel.SettingState.SettingSuccess(taldeTecSettingResponse));
            } else {
                this.viewModel.onAvailableDateError(null);
            }
        } else {
            this.viewModel.onAvailableDateError(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
