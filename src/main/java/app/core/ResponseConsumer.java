package app.core;

import com.norsavio.core.platform.StatefulViewModel;

public final class ResponseConsumer implements yv.b_2 {
    public final StatefulViewModel viewModel;

    public ResponseConsumer(StatefulViewModel statefulViewModel) {
        this.viewModel = statefulViewModel;
    }

    @Override
    public final void accept(Object disposable) {
        // The argument is ignored; only the loading state is shown.
        this.viewModel.showLoading();
    }
}
