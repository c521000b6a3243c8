package campaign2;

import com.dratelix.data.model.CampaignsResponse;

import java.util.ArrayList;
import java.util.List;

import app.retrofit.y_2;

/** Groups the campaigns of a response by category with {@link CampaignGrouper}; a response without a body groups nothing. */
public final class GroupCampaignsMapper<T> implements io.reactivex.rxjava3.functions.Function<y_2<ArrayList<CampaignsResponse>>, GroupedCampaigns> {
    public final GroupCampaignsUseCase useCase;

    public GroupCampaignsMapper(GroupCampaignsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public GroupedCampaigns apply(y_2<ArrayList<CampaignsResponse>> response) {
        List<CampaignsResponse> campaigns = response.b != null ? response.b : new ArrayList<>();
        return (GroupedCampaigns) CampaignGrouper.instance.apply(campaigns);
    }
}
