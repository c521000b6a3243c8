/*
 * Click callback on the campaign details screen that chooses its path by AuthManager.userRole. For
 * MEMBER, it builds a detail text from the fragment's errorMap entries and a title from string
 * resources. It sends both through the view model's userStore.requestIvr and passes the resulting
 * Disposable, with the view model's disposables, to androidx.navigation.c_2.q. Any other role goes
 * straight to fragment.callCallCenter().
 */
package app.campaigns;

import android.view.View;

import app.allowance.CampaignContractErrorHandler;
import app.allowance.CampaignsViewModel;
import app.allowance.IvrResponseHandler;
import auth.AuthManager;
import app.imageloading.StringResources;

import com.dratelix.data.model.IvrRequest;
import com.norsavio.R;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import java.util.Objects;

public final class CallCenterClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CampaignDetailsFragment fragment;

    public CallCenterClickHandler(CampaignDetailsFragment campaignDetailsFragment) {
        super(1);
        this.fragment = campaignDetailsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        AuthManager.AuthStateHolder stateHolder = AuthManager.stateHolder;
        if (AuthManager.userRole == AuthManager.UserRole.MEMBER) {
            // When the map is empty, setErrorContent("") is called first, before the three lookups
            // below read errorMap.
            if (this.fragment.errorMap.isEmpty()) {
                this.fragment.setErrorContent("");
            }
            CampaignsViewModel viewModel = this.fragment.getViewModel();
            CampaignDetailsFragment campaignDetailsFragment = this.fragment;
            // String.valueOf turns a missing key into the text null, so ErrorTitle, ErrorTime and
            // ErrorContent each always yield a string for the values named campaignTitle, date and
            // error.
            String detail = StringResources.getFormattedString(R.string.ivr_detail_campaignDetail, new tw.h_2<>("campaignTitle", String.valueOf((Object) campaignDetailsFragment.errorMap.get("ErrorTitle"))), new tw.h_2<>("date", String.valueOf((Object) campaignDetailsFragment.errorMap.get("ErrorTime"))), new tw.h_2<>("error", String.valueOf((Object) campaignDetailsFragment.errorMap.get("ErrorContent"))));
            String title = StringResources.getString(R.string.navigation_campaignDetail_title_text);
            // Throws NullPointerException if getViewModel() returned null, before any request is
            // built.
            Objects.requireNonNull(viewModel);
            vv.i_2 request = viewModel.userStore.requestIvr(new IvrRequest(detail, title));
            io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
            // CampaignContractErrorHandler and IvrResponseHandler, both bound to this view model,
            // go to kw.a_2.b in the same order that loadSlots uses for its error and success
            // handlers.
            androidx.navigation.c_2.q(kw.a_2.b(viewModel.bindLifecycle(request, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new CampaignContractErrorHandler(viewModel), new IvrResponseHandler(viewModel)), viewModel.disposables);
        } else {
            this.fragment.callCallCenter();
        }
        return kotlin.Unit.INSTANCE;
    }
}
