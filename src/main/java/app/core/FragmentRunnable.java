/*
 * An RxJava `Action` that hides the view model's loading indicator when it runs.
 */
package app.core;

import com.norsavio.core.platform.StatefulViewModel;

public final class FragmentRunnable implements io.reactivex.rxjava3.functions.Action {
    public final StatefulViewModel viewModel;

    public FragmentRunnable(StatefulViewModel statefulViewModel) {
        this.viewModel = statefulViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.hideLoading();
    }
}
