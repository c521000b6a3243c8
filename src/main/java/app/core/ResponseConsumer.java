/*
 * An RxJava `Consumer` that shows the view model's loading indicator each time it receives any
 * value.
 */
package app.core;

import com.norsavio.core.platform.StatefulViewModel;

public final class ResponseConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final StatefulViewModel viewModel;

    public ResponseConsumer(StatefulViewModel statefulViewModel) {
        this.viewModel = statefulViewModel;
    }

    @Override
    public final void accept(Object disposable) {
        // The received value is ignored.
        this.viewModel.showLoading();
    }
}
