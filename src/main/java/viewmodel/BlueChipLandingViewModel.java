package viewmodel;

import androidx.lifecycle.t_2;

import app.campaign.ServiceAuthUseCase;

import com.dratelix.data.model.BriteTiaMemberResponse;
import com.norsavio.core.platform.StatefulViewModel;

import network.RxUtils;

/** The loyalty tier landing's view model: the member's segment and points, as the server last sent them. */
public final class BlueChipLandingViewModel extends StatefulViewModel {
    public final ServiceAuthUseCase repository;
    public final t_2<BriteTiaMemberResponse> memberResponse = new t_2<>();

    public BlueChipLandingViewModel(ServiceAuthUseCase repository) {
        this.repository = repository;
    }

    public final vv.i_2 fetchMember() {
        return RxUtils.withAuth(repository.opetService.getBriteTiaMember(), repository.authManager);
    }

    public final t_2<BriteTiaMemberResponse> getMemberResponse() {
        return memberResponse;
    }
}
