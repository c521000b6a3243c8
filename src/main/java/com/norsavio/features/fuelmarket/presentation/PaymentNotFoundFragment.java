/*
 * Builds the no-payment modal around a TransactionStatusViewModel obtained with the activity and
 * the injected factory. That view model is created lazily on its first use. When the view is
 * created, the title text and the IVR option's click handler are bound. Each resume observes the
 * view model's progress state and subscribes to its IVR subject, working on an io thread and
 * delivering on the main thread; the subscription is added to the fragment's composite disposable.
 * The static _access$ helpers give outside handler classes the view model and the call-centre
 * dial.
 */
package com.norsavio.features.fuelmarket.presentation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.platform.AppConfig;
import com.norsavio.databinding.FragmentPaymentNotFoundBinding;

import kotlin.LazyKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.zalsavik.PaymentNotFoundClickHandler;
import app.zalsavik.PaymentNotFoundErrorHandler;
import app.zalsavik.PaymentNotFoundStateHandler;

import kotlin.jvm.functions.Function0;

import helpers.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;

import app.transaction.status.TransactionStatusViewModel;

import app.imageloading.StringResources;

/**
 * Modal shown when no filling or payment was found for the member: its IVR button sends the
 * member's plate to the call centre (members only) and then calls the call centre.
 */
public final class PaymentNotFoundFragment extends Hilt_PaymentNotFoundFragment<FragmentPaymentNotFoundBinding> {
    public static final Companion Companion = new Companion();

    public ViewModelProvider.Factory viewModelFactory;

    public final Lazy viewModelDelegate;

    public PaymentNotFoundFragment() {
        super(new androidx.navigation.c_2());

        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity requireActivity = PaymentNotFoundFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return (TransactionStatusViewModel) x0_2.a(requireActivity, PaymentNotFoundFragment.this.getViewModelFactory(), TransactionStatusViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // Lazy, so the injected factory is read only on the first getViewModel call; a call before
        // injection throws from getViewModelFactory.
        viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        skipApplyLightStatusBar();
        skipBackgroundSet();
    }

    @Override
    public void onResume() {
        super.onResume();
        TransactionStatusViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // Either IVR outcome goes on to the call centre.
        Disposable subscribe = RxSubscribers.subscribeDefaults(viewModel.getIvrSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                new PaymentNotFoundErrorHandler(this), new PaymentNotFoundStateHandler(this), 2);
        CompositeDisposable disposable$app_storeRelease = getDisposable$app_storeRelease();
        // Throws if the base fragment has no composite disposable at this point, instead of losing
        // the subscription.
        Intrinsics.checkNotNull(disposable$app_storeRelease, "compositeDisposable");
        disposable$app_storeRelease.add(subscribe);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentPaymentNotFoundBinding binding = getBinding$app_storeRelease();
        binding.tvTitle.setText(StringResources.getString(com.norsavio.R.string.label_paymentNotFound_text));
        binding.opIvr.withConstraintLayout(new PaymentNotFoundClickHandler(this));
    }

    public final TransactionStatusViewModel getViewModel() {
        return (TransactionStatusViewModel) viewModelDelegate.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory2 = viewModelFactory;
        // viewModelFactory is filled by injection; until then this throws an
        // uninitialized-property exception instead of returning null.
        if (viewModelFactory2 != null) {
            return viewModelFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    /**
     * Static accessor giving code outside this class the lazily created view model.
     */
    public static final TransactionStatusViewModel _access$getTransactionStatusViewModel(PaymentNotFoundFragment fragment) {
        return fragment.getViewModel();
    }

    /** Opens the call centre's number. */
    public static final void _access$callCallCenter(PaymentNotFoundFragment fragment) {
        try {
            // If no app on the device handles the call centre's phone URI,
            // ActivityNotFoundException is swallowed, so the tap does nothing instead of crashing.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.callCenter.phoneUri())));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void onCloseRequest() {
        ViewFinder.popBack(this);
    }

    public static final class Companion {
    }
}
