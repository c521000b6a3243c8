package viewmodel;

/** A failed tier request leaves the landing without member data, so its member card hides. */
public final class OnErrorConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BlueChipLandingViewModel viewModel;

    public OnErrorConsumer(BlueChipLandingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        viewModel.memberResponse.i(null);
        return kotlin.Unit.INSTANCE;
    }
}
