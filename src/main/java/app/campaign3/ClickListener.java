/*
 * Shared click handler whose int type selects one of two actions, with data and host holding the
 * objects that action needs. Type 0 joins a campaign from the detail fragment, and every other
 * type saves a wallet plate from the plate screen. Both paths build a service call, subscribe on
 * the IO scheduler with auth and lifecycle binding, observe on the main thread, and route failure
 * and success to view model handlers. Each then adds the subscription to that view model's
 * compositeDisposable.
 */
package app.campaign3;

import android.view.View;

import app.imageloading.TextUtilsKt;
import app.masterpass.addcard.CardErrorHandler;
import app.masterpass.addcard.CardResponseHandler;
import app.masterpass.addcard.PaymentProfileViewModel;
import app.retrofit.Resource;
import app.evroren.RxSubscribers;
import app.sync2.SyncEvent;
import britetia.BriteTiaCampaignViewModel;
import britetia.JoinFailureHandler;
import britetia.JoinSuccessHandler;
import app.campaign.ServiceAuthUseCase;
import com.dratelix.data.model.BriteTiaCampaignJoinResponse;
import com.dratelix.data.model.BriteTiaCustomerCampaignResponse;
import com.dratelix.data.model.PaymentMemberRequest;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.databinding.FragmentSavePlateBinding;
import com.norsavio.features.britetia.campaign.presentation.BriteTiaCampaignDetailFragment;
import com.norsavio.features.wallet.presentation.WalletSavePlateFragment;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import app.masterpass.MasterPassStatusApi;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import network.RxUtils;
import reactive.Observable2;
import io.reactivex.rxjava3.core.Scheduler;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

public final class ClickListener implements View.OnClickListener {
    /**
     * For type 0 this is the campaign response; for any other type it is the wallet plate
     * fragment.
     */
    public final Object data;
    /**
     * For type 0 this is the detail fragment; for any other type it is the plate binding whose
     * input holds the plate text.
     */
    public final Object host;
    /**
     * Picks the branch in onClick. Any value other than 0 takes the wallet path, so data and host
     * must fit that path's casts.
     */
    public final int type;

    /**
     * The first argument becomes data and the second becomes host. Their runtime types must match
     * the chosen type, or the casts in onClick throw ClassCastException.
     */
    public ClickListener(Object first, Object second, int type) {
        this.type = type;
        this.data = first;
        this.host = second;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                BriteTiaCustomerCampaignResponse campaign = (BriteTiaCustomerCampaignResponse) this.data;
                BriteTiaCampaignDetailFragment detailFragment = (BriteTiaCampaignDetailFragment) this.host;
                BriteTiaCampaignDetailFragment.Companion companion = BriteTiaCampaignDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(campaign, "$this_apply");
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                // A campaign with no id does nothing on click: no request is made and no error is
                // raised.
                Number campaignId = campaign.getCampaignId();
                if (campaignId != null) {
                    int intValue = campaignId.intValue();
                    BriteTiaCampaignViewModel briteTiaCampaignViewModel = detailFragment.getViewModel();
                    ServiceAuthUseCase campaignRepository = briteTiaCampaignViewModel.joinCampaignUseCase;
                    Objects.requireNonNull(campaignRepository);
                    vv.i_2 joinRequest = campaignRepository.opetService.joinBriteTiaCampaign(intValue);
                    Scheduler joinScheduler = Schedulers.io();
                    // The same IO scheduler goes to subscribeOn and to bindLifecycle. observeOn
                    // then moves results to the Android main thread before JoinFailureHandler or
                    // JoinSuccessHandler runs.
                    Disposable joinDisposable = RxSubscribers.subscribeBy(briteTiaCampaignViewModel.bindLifecycle(RxUtils.withAuth(joinRequest.subscribeOn(joinScheduler), campaignRepository.authManager), joinScheduler).observeOn(AndroidSchedulers.mainThread()), new JoinFailureHandler(briteTiaCampaignViewModel), new JoinSuccessHandler(briteTiaCampaignViewModel));
                    CompositeDisposable campaignDisposables = briteTiaCampaignViewModel.compositeDisposable;
                    Intrinsics.checkNotNull(campaignDisposables, "compositeDisposable");
                    // The view model keeps the subscription in its compositeDisposable, together
                    // with its other calls.
                    campaignDisposables.add(joinDisposable);
                    return;
                }
                return;
            default:
                WalletSavePlateFragment walletFragment = (WalletSavePlateFragment) this.data;
                FragmentSavePlateBinding binding = (FragmentSavePlateBinding) this.host;
                WalletSavePlateFragment.Companion walletCompanion = WalletSavePlateFragment.COMPANION;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The keyboard is hidden before validation, so it closes even when the fields
                // fail.
                walletFragment.hideSoftInput$app_storeRelease();
                // If validation fails, the click ends here and no request is sent.
                if (FragmentNavigationKt.validateFields(walletFragment)) {
                    SyncEvent walletSavePlateEvent = SyncEvent.WalletSavePlateEvent;
                    // The analytics event is recorded only after validation passes, before the
                    // request is built.
                    OpetApplication.Companion.getAnalytics().collectEvent("wallet");
                    PaymentProfileViewModel paymentProfileViewModel = walletFragment.getViewModel();
                    // The plate text is converted with String.valueOf and upper-cased by
                    // toUpperCaseLocalized before it goes into the request.
                    String upperCaseLocalized = TextUtilsKt.toUpperCaseLocalized(String.valueOf(binding.plateInput.getText()));
                    Objects.requireNonNull(paymentProfileViewModel);
                    MasterPassStatusApi memberRepository = paymentProfileViewModel.putPaymentProfileUseCase;
                    Objects.requireNonNull(memberRepository);
                    vv.i_2 saveRequest = memberRepository.service.updateWalletProfile(new PaymentMemberRequest(upperCaseLocalized));
                    Scheduler saveScheduler = Schedulers.io();
                    // Same pipeline as the join path, with two differences: withAuth receives the
                    // repository's scheduler field, and results go to CardErrorHandler and
                    // CardResponseHandler.
                    Disposable saveDisposable = RxSubscribers.subscribeBy(paymentProfileViewModel.bindLifecycle(RxUtils.withAuth(saveRequest.subscribeOn(saveScheduler), memberRepository.scheduler), saveScheduler).observeOn(AndroidSchedulers.mainThread()), new CardErrorHandler(paymentProfileViewModel), new CardResponseHandler(paymentProfileViewModel));
                    CompositeDisposable paymentDisposables = paymentProfileViewModel.compositeDisposable;
                    Intrinsics.checkNotNull(paymentDisposables, "compositeDisposable");
                    paymentDisposables.add(saveDisposable);
                    return;
                }
                return;
        }
    }
}
