package combiners;

import app.allowance.CampaignsViewModel;
import app.retrofit.Resource;

import campaign2.GroupedCampaigns;

import com.dratelix.data.model.CategoryResponse;

import java.util.ArrayList;

/** The zip functions of the view models. */
public final class Combiners {
    private Combiners() {
    }

    /** Joins the categories response and the grouped campaigns into the campaign screen's data. */
    public static final class Zip2<T1, T2, R> implements io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
        @Override
        @SuppressWarnings("unchecked")
        public Object apply(Object categories, Object groupedCampaigns) {
            return new CampaignsViewModel.CampaignsData(((Resource<ArrayList<CategoryResponse>>) categories).body,
                    ((GroupedCampaigns) groupedCampaigns).data.b);
        }
    }
}
