package viewmodel;

import app.retrofit.y_2;

import auth.AuthManager;

import com.dratelix.data.model.BriteTiaMemberResponse;

/** Keeps the member's tier data that arrived, for the landing and the screens opened from it. */
public final class OnLoadedConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BlueChipLandingViewModel viewModel;

    public OnLoadedConsumer(BlueChipLandingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        BriteTiaMemberResponse member = (BriteTiaMemberResponse) ((y_2) o).b;
        AuthManager.briteTiaMember = member;
        viewModel.memberResponse.i(member);
        return kotlin.Unit.INSTANCE;
    }
}
