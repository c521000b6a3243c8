/*
 * Handles contract-update results for the abroad companies screen. On a success state it saves the
 * isKVKKScreenDisplayed preference with value "1" through the view model's consent forms service.
 * It then shows a success dialog with a localized message. Other states return Unit without
 * action.
 */
package app.agreement.handlers;

import com.dratelix.data.model.PreferencesRequest;
import com.norsavio.R;
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment;

import app.member.PublishVerifyResult;
import app.member.ProfileViewModel;
import app.member.ReportResetError;
import app.imageloading.StringResources;
import app.remote.TicketRequester;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.rx.RxUtils;

import app.retrofit.y_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ProfileUpdateHandler extends Lambda implements Function1 {
    public final AbroadCompaniesFragment fragment;


    public ProfileUpdateHandler(AbroadCompaniesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o) {
        ProfileViewModel.ContractUpdateState state = (ProfileViewModel.ContractUpdateState) o;
        if (state instanceof ProfileViewModel.ContractUpdateState.Success) {
            ProfileViewModel viewModel = fragment.getViewModel();
            // The save is only started here, so the dialog appears without waiting for the request
            // to complete.
            syncKvkkScreenDisplayed(viewModel);

            fragment.showSuccessDialog(
                    StringResources.getString(R.string.label_profileupdate_success_text));
        }
            else if (state instanceof ProfileViewModel.ContractUpdateState.Failure) {
        }
        return Unit.INSTANCE;

    }

    /**
     * Builds the savePreferences request and passes it, with the io scheduler, through
     * RxUtils.handleResponse using the use case's responseHandler. It then goes through the view
     * model's bindLifecycle and is observed on the main thread. It is handed on with
     * ReportResetError and PublishVerifyResult, both built on the same view model, together with
     * the view model's disposables.
     */
    private void syncKvkkScreenDisplayed(ProfileViewModel viewModel) {
        TicketRequester consentFormsUseCase = viewModel.consentFormsUseCase;
        vv.i_2<y_2<okhttp3.ResponseBody>> request = consentFormsUseCase.service.savePreferences(new PreferencesRequest("isKVKKScreenDisplayed", "1"));
        // The same io scheduler is given both to the request and to bindLifecycle.
        Scheduler io = Schedulers.io();
        androidx.navigation.c_2.q(kw.a_2.b(viewModel.bindLifecycle(RxUtils.handleResponse(request.i(io), consentFormsUseCase.responseHandler), io)
                .f(AndroidSchedulers.mainThread()), new ReportResetError(viewModel), new PublishVerifyResult(viewModel)), viewModel.disposables);
    }


}
