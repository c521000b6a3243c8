/*
 * Drives the one-time code screen in three steps. onCreate reads the launch flags, onViewCreated
 * binds texts, listeners and a countdown, and onResume subscribes to the fragment-scoped
 * GeneratePaymentTokenViewModel's link and event subjects on the main thread. submitOtp hands the
 * secure field to the static AddCardViewModel.masterPassSession, with a forwarder to that view
 * model as callback. ValidationStateHandler then records the outcome and, for an error, reopens
 * submission; onResendDone reopens it after a resend.
 */
package com.norsavio.features.payment.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.databinding.FragmentMasterpassOtpBinding;

import app.callback.EventDispatcher;
import app.evroren.RxSubscribers;
import app.imageloading.StringResources;
import app.masterpass.addcard.AddCardViewModel;
import app.masterpass.addcard.GeneratePaymentTokenViewModel;
import app.masterpass.addcard.MasterPassEventForwarder;
import app.masterpass2.MasterPassClient;
import app.masterpass2.OtpType;
import app.payment.cardselect.MasterPassOtpStateHandler;
import app.ui.BackPressClickListener;

import kotlin.LazyKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks for the MasterPass verification code (OTP) of a card or payment step. The code typed into
 * the secure field is validated with MasterPass; the outcome is kept in
 * AddCardViewModel.masterPassState for the screen that opened this one, and a success closes it.
 * "IS_ADJUST_EVENT" and "OTP_STATUS" (an OtpType name) come from MasterPassOtpRoute.
 */
public final class MasterPassOTPFragment extends Hilt_MasterPassOTPFragment {
    public static final Companion Companion = new Companion();

    /** The code length MasterPass sends. */
    public static final int OTP_LENGTH = 6;

    public ViewModelProvider.Factory viewModelFactory;

    /** False while a code is being validated, so typing the sixth digit submits only once. */
    public boolean canSubmit = true;

    public boolean isAdjustEvent;

    public OtpType otpStatus;

    public final Lazy viewModelDelegate;

    public MasterPassOTPFragment() {
        super(new androidx.navigation.c_2());

        final class ViewModelInitializer extends lambdas.Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The view model is scoped to this fragment and built only on the first
                // getViewModel call, after the factory has been injected.
                return new ViewModelProvider(MasterPassOTPFragment.this, MasterPassOTPFragment.this.getViewModelFactory()).get(GeneratePaymentTokenViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments bundle at all, isAdjustEvent stays false and otpStatus stays null,
            // not OTHER.
            isAdjustEvent = arguments.getBoolean("IS_ADJUST_EVENT");
            String status = arguments.getString("OTP_STATUS");
            // valueOf throws IllegalArgumentException for a string that is not an OtpType constant
            // name; only a missing key falls back to OTHER.
            otpStatus = status != null ? OtpType.valueOf(status) : OtpType.OTHER;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentMasterpassOtpBinding binding = getBinding();
        binding.tvTitle.setText(StringResources.getString(R.string.label_masterpassOtp_title));
        binding.tvSubtitle.setText(StringResources.getString(R.string.label_masterpassOtp_text));
        binding.tvMasterpassInfo.setText(StringResources.getString(R.string.label_masterpassDeclaration_text));
        binding.tvBack.setText(StringResources.getString(R.string.button_masterpassOtp_resend_title));
        binding.obtnVerify.setText(StringResources.getString(R.string.button_masterpassOtp_verify_title));
        binding.obtnVerify.setOnClickListener(v -> submitOtp());
        binding.tvBack.setOnClickListener(v -> resendOtp());
        binding.slivOtp.setMasterPassEditTextListener(new EventDispatcher(this, binding.slivOtp, 0));
        binding.tooltipOtp.setVisibility(View.GONE);
        // The countdown starts with the view, so a recreated view restarts it from the full
        // validity.
        OtpCountdown.start(binding);
    }

    @Override
    public void onResume() {
        super.onResume();
        GeneratePaymentTokenViewModel viewModel = getViewModel();
        // The link subject feeds validation outcomes to ValidationStateHandler, and the event
        // subject feeds resend results to MasterPassOtpStateHandler; both subscriptions are
        // recreated on each resume.
        Disposable validation = RxSubscribers.subscribeDefaults(viewModel.getLinkSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                null, new ValidationStateHandler(this), 3);
        Disposable resend = RxSubscribers.subscribeDefaults(viewModel.getEventSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                null, new MasterPassOtpStateHandler(this), 3);
        CompositeDisposable disposable = getDisposable$app_storeRelease();
        disposable.add(validation);
        disposable.add(resend);
    }

    /** Validates the typed code with MasterPass; the outcome arrives on the link subject. */
    public final void submitOtp() {
        MasterPassClient client = AddCardViewModel.masterPassSession;
        // With no session the tap is a no-op and the tooltip is left as it was.
        if (!canSubmit || client == null) {
            return;
        }
        // Cleared before the call, so a repeated trigger during validation returns early. Only
        // onResendDone or an ErrorState set it true again, so after a success it stays false while
        // the screen closes.
        canSubmit = false;
        hideSoftInput$app_storeRelease();
        showHud$app_storeRelease();
        getBinding().tooltipOtp.setVisibility(View.GONE);
        // The callback is replaced before validating, so this screen's view model receives the
        // result and it reaches the link subscription.
        client.transactionCallback = new MasterPassEventForwarder(getViewModel());
        client.setMsisdn(client.msisdn);
        // The secure field itself is passed, not its text, along with the session's last token and
        // user token.
        client.validateTransaction(client.getLastToken(), getBinding().slivOtp, client.userToken, client.validateTransactionListener);
    }

    private void resendOtp() {
        showHud$app_storeRelease();
        getViewModel().resendOtp();
    }

    /** A new code was sent: the field is cleared and may be submitted again. */
    public final void onResendDone() {
        canSubmit = true;
        // Clears the old digits so the new code is typed into an empty field.
        getBinding().slivOtp.setText("");
    }

    public final FragmentMasterpassOtpBinding getBinding() {
        // Binds the current view on every call; requireView throws IllegalStateException if a
        // result arrives after the view is gone.
        return FragmentMasterpassOtpBinding.bind(requireView());
    }

    public final GeneratePaymentTokenViewModel getViewModel() {
        return (GeneratePaymentTokenViewModel) viewModelDelegate.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    /**
     * Keeps the outcome for the opening screen: a success is recorded and closes this screen; an
     * error is recorded and shown under the field, which may then be submitted again.
     */
    static final class ValidationStateHandler extends Lambda<Unit> implements Function1<AddCardViewModel.MasterPassState, Unit> {
        final MasterPassOTPFragment fragment;

        ValidationStateHandler(MasterPassOTPFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(AddCardViewModel.MasterPassState state) {
            // The hud is hidden for every state, including one that is neither success nor error.
            fragment.hideHud$app_storeRelease();
            if (state instanceof AddCardViewModel.MasterPassState.SuccessState) {
                // A success records only the success model, leaving the error slot null, then
                // closes this screen through the activity's back press.
                AddCardViewModel.updateMasterPassState(fragment.getViewModel(), ((AddCardViewModel.MasterPassState.SuccessState) state).successModel, null, 2, null);
                fragment.requireActivity().onBackPressed();
            } else if (state instanceof AddCardViewModel.MasterPassState.ErrorState) {
                AddCardViewModel.MasterPassState.ErrorState error = (AddCardViewModel.MasterPassState.ErrorState) state;
                // An error records only the error detail, then reopens submission and shows a
                // message under the field.
                AddCardViewModel.updateMasterPassState(fragment.getViewModel(), null, error.errorDetail, 1, null);
                fragment.canSubmit = true;
                String message = error.errorDetail != null ? error.errorDetail.errorMessage : null;
                FragmentMasterpassOtpBinding binding = fragment.getBinding();
                binding.tooltipOtp.setVisibility(View.VISIBLE);
                // A null detail or message falls back to the generic internal-error text.
                binding.tooltipOtp.getBinding().tvText.setText(message != null ? message : StringResources.getString(R.string.alert_masterpass_internalError_error_text));
            }
            return Unit.INSTANCE;
        }
    }

    /** Runs the code's countdown for the token's OTP validity (180 s when the token gives none). */
    static final class OtpCountdown {
        static void start(FragmentMasterpassOtpBinding binding) {
            // When the static last token or its expiry is null, the timer gets 180 * 1000 = 180000
            // ms; an expiry of 60 gives 60000 ms.
            Integer seconds = AddCardViewModel.lastPaymentToken != null ? AddCardViewModel.lastPaymentToken.getOtpExpiresIn() : null;
            binding.otpTimer.setTimerValues((seconds != null ? seconds : 180) * 1000L);
            binding.otpTimer.start();
        }
    }

    public static final class Companion {
    }
}
