/*
 * Shows a progress screen headed by a station name while the view model checks filling state and
 * streams fuel transaction updates. onCreate takes the station from the "Station" argument, and
 * onViewCreated puts it in the header with the status text and a visible progress view. onResume
 * subscribes to the fuel transaction stream with FillingProgressHandler and observes the
 * check-filling LiveData through PaymentFuellingHandler. The check itself starts in
 * onTransitionAnimFinished, and only on first creation. The view model is created lazily from the
 * host activity and viewModelFactory, which must be set before it is first read.
 */
package com.norsavio.features.fuelmarket.presentation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsavio.databinding.FragmentPaymentFuelFillingBinding;
import com.norsavio.features.MainActivity;

import kotlin.LazyKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.zalsavik.PaymentFuellingHandler;

import kotlin.jvm.functions.Function0;

import helpers.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import app.features.RequestObserver;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;

import app.transaction.status.TransactionStatusViewModel;

import app.imageloading.StringResources;

public final class PaymentFuelFillingFragment extends Hilt_PaymentFuelFillingFragment<FragmentPaymentFuelFillingBinding> {
    public static final Companion Companion = new Companion();

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Null when the argument is missing, and then onViewCreated leaves the header title as it was.
     */
    public String station;
    public int fillingCount;
    /**
     * Built on the first getValue by passing the host activity, getViewModelFactory() and
     * TransactionStatusViewModel.class, then cached for the life of the fragment.
     */
    public final Lazy viewModelDelegate;

    public PaymentFuelFillingFragment() {
        super(new androidx.navigation.c_2());

        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity requireActivity = PaymentFuelFillingFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return (TransactionStatusViewModel) x0_2.a(requireActivity, PaymentFuelFillingFragment.this.getViewModelFactory(), TransactionStatusViewModel.class);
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
        skipApplyLightStatusBar();
        skipBackgroundSet();
        // A missing bundle or key leaves station as it was.
        if (getArguments() != null) {
            String string = getArguments().getString("Station");

            if (string != null) {
                station = string;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TransactionStatusViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // Each resume adds a new subscription to the fragment's CompositeDisposable, and
        // FillingProgressHandler receives the updates on the main thread.
        Disposable subscribe = RxSubscribers.subscribeDefaults(viewModel.getFuelTransactionSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), null,
                new FillingProgressHandler(this), 3);
        CompositeDisposable disposable$app_storeRelease = getDisposable$app_storeRelease();
        Intrinsics.checkNotNull(disposable$app_storeRelease, "compositeDisposable");
        disposable$app_storeRelease.add(subscribe);

        LiveData checkFillingState = viewModel.getCheckFillingState();

        PaymentFuellingHandler paymentFuellingHandler = new PaymentFuellingHandler(this);

        // removeObservers first drops any observers this fragment registered on an earlier resume,
        // so one RequestObserver stays registered for this owner.
        checkFillingState.removeObservers(this);
        checkFillingState.observe(this, new RequestObserver(paymentFuellingHandler, 9));
    }

    @Override
    public void onTransitionAnimFinished(boolean z) {
        super.onTransitionAnimFinished(z);
        // The check starts only when z is true and on first creation, so later transitions do not
        // start it again.
        if (z && isFirstTimeCreation$app_storeRelease()) {
            getViewModel().loadCheckFilling();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentPaymentFuelFillingBinding binding$app_storeRelease = getBinding$app_storeRelease();
        binding$app_storeRelease.statusText.setText(StringResources.getString(com.norsavio.R.string.label_fuelfilling_text));
        binding$app_storeRelease.header.iconView.setVisibility(View.VISIBLE);
        TextView textView = binding$app_storeRelease.header.subtitleText;
        textView.setVisibility(View.VISIBLE);
        textView.setText(StringResources.getString(com.norsavio.R.string.label_atstation_text));
        TextView textView2 = binding$app_storeRelease.header.titleText;
        String str = station;
        if (str != null) {
            textView2.setText(str);
        }
        // progressView is made visible here, and nothing in this class hides it.
        binding$app_storeRelease.progressView.setVisibility(View.VISIBLE);
        Objects.requireNonNull(MainActivity.companion);
        MainActivity.handleIntents = false;
    }

    public final TransactionStatusViewModel getViewModel() {
        return (TransactionStatusViewModel) viewModelDelegate.getValue();
    }

    /**
     * Access in Kotlin lateinit style: throws UninitializedPropertyAccessException while the field
     * is null, and the trailing throw null is never reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory(){
        ViewModelProvider.Factory viewModelFactory2 = viewModelFactory;
        if (viewModelFactory2 != null) {
            return viewModelFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onCloseRequest() {
        // Closing the modal pops this fragment from the back stack through ViewFinder.
        ViewFinder.popBack(this);
    }

    public static final class Companion {
    }
}
