/*
 * Shows a payment QR code with a countdown ring and a button to create a new one. requestFetchQR
 * does nothing until qrWidth and qrHeight both hold a size, and then sends that size through
 * QrResponseMapper with the fetched encrypted response. The view model is created lazily from the
 * injected factory, so viewModelFactory must be set before the first getViewModel call.
 * onViewCreated sets up the header, texts, regenerate button and a layout listener. onResume
 * subscribes to the view model's bitmap stream and result subject, delivering on the main thread
 * and adding each subscription to the base class's composite disposable. The static _access$
 * methods take the fragment as their first argument and update its views or start requests.
 */
package com.norsavio.features.qr.presentation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import com.norsavio.core.view.CircleChronometer;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentPayWithQrBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import lambdas.PropertyRef;

import kotlin.LazyKt;

import kotlin.Lazy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.features.RequestObserver;

import kotlin.reflect.KProperty;

import qrcode.QrDeps;

import ui.qr.FetchErrorLogger;
import ui.qr.PrimaryButtonBinder;
import ui.qr.QRButtonClickListener;
import ui.qr.QRClearObserver;
import ui.qr.QRTimerCallback;
import ui.qr.QRStateObserver;
import ui.qr.QRTransactionObserver;
import ui.qr.QRViewWidthListener;
import ui.qr.TitleBinder;

import qr.QrBitmapHandler;
import qr.QrErrorHandler;
import qr.QrResponseMapper;
import qr.QrViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import util.RxUtils;

import streams.SingleStream;
import streams.Stream;
import io.reactivex.rxjava3.core.Scheduler;

import subjects.StateSubject;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.disposables.Disposable;
import subscriptions.SubscriptionSet;

import app.imageloading.ColorUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class PayWithQRFragment extends Hilt_PayWithQRFragment {
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * -1 until a size is stored; requestFetchQR treats -1 in either dimension as not yet measured
     * and sends no request.
     */
    public int qrWidth;
    public int qrHeight;
    public boolean qrFetchInProgress;
    /**
     * Property reference given to bindingDelegate.getValue as the key for the view binding.
     */
    public static final KProperty<Object>[] delegatedProps = new KProperty[]{
            new PropertyRef(PayWithQRFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentPayWithQrBinding;")
    };
    /**
     * The binding is built by BindingFactory from requireView, so getBinding must only be called
     * while the fragment's view exists.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate =
            (by.kirich1409.viewbindingdelegate.ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Filled by the constructor's ViewModelInitializer on the first getValue; the view model is
     * scoped to this fragment through ViewModelProvider.
     */
    public final Lazy viewModelLazy;
    public static final PayWithQRFragment.Companion Companion = new PayWithQRFragment.Companion();

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // Throws the Kotlin uninitialized-property exception if the factory was never assigned;
        // the following throw null is never reached, because that call always throws.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    public final FragmentPayWithQrBinding getBinding() {
        return (FragmentPayWithQrBinding) bindingDelegate.getValue(this, delegatedProps[0]);
    }

    public final QrViewModel getViewModel() {
        return (QrViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skipThemeApply$app_storeRelease();
        skipBackgroundSet();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("ARG_QR_STRING");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        QrViewModel vm = getViewModel();
        observeProgressState$app_storeRelease(vm.getProgressState());
        Object value = vm.bitmapSubject$delegate.getValue();
        Stream bitmapStream = (StateSubject) value;
        // Both subscriptions do their upstream work on the io scheduler and hand values to
        // QRClearObserver and QRStateObserver on the main thread.
        Scheduler io = Schedulers.io();
        io.reactivex.rxjava3.disposables.Disposable disposable = RxSubscribers.subscribeDefaults(
                bitmapStream.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()), null, new QRClearObserver(this), 3);
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        // Each subscription is stored in the base class's composite so that it is disposed along
        // with it.
        compositeDisposable.add(disposable);
        disposable = RxSubscribers.subscribeDefaults(
                vm.getResultSubject().subscribeOn(io).observeOn(AndroidSchedulers.mainThread()),
                FetchErrorLogger.INSTANCE, new QRStateObserver(this), 2);
        compositeDisposable = getDisposable$app_storeRelease();
        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        attachProgressObservable$app_storeRelease(getViewModel());
        LiveData stateLiveData = getViewModel().getStateLiveData();
        LifecycleOwner owner = getViewLifecycleOwner();
        QRTransactionObserver transactionObserver = new QRTransactionObserver(this);
        // Observing with the view lifecycle owner ties the observer to the current view, so it
        // stops when the view is destroyed and a new view gets a new observer.
        stateLiveData.observe(owner, new RequestObserver(transactionObserver, 13));
        SecondaryHeaderBar headerBar = getBinding().headerBar;

        headerBar.withBackButton(new PrimaryButtonBinder(this));
        headerBar.withPageTitle(TitleBinder.INSTANCE);
        getBinding().qrMessageText.setText(StringResources.get(com.norsavio.R.string.label_scanQRCode_text));
        OpetButton regenerateButton = getBinding().regenerateButton;
        regenerateButton.setText(StringResources.get(com.norsavio.R.string.button_createNewQR_title));
        // The text colour is resolved against this fragment's context; requireContext throws if
        // the fragment is detached.
        Context context = requireContext();
        regenerateButton.setTextColor(ColorUtils.getColor(com.norsavio.R.color.color_brand_primary, context));
        regenerateButton.setBackground(toDrawable$app_storeRelease(com.norsavio.R.drawable.selector_button_bg_brand_secondary));
        regenerateButton.setElevation(0.0F);
        ViewUtils.setOnClickTracked(regenerateButton, new QRButtonClickListener(this));
        View qrSizeConstraint = getBinding().qrSizeConstraint;
        ViewUtils.onNextLayout(qrSizeConstraint, new QRViewWidthListener(this));
    }

    public PayWithQRFragment() {
        super(new androidx.navigation.c_2());
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                PayWithQRFragment fragment = PayWithQRFragment.this;
                ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                return (QrViewModel) new ViewModelProvider(fragment, factory).get(QrViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        this.qrWidth = -1;
        this.qrHeight = -1;
    }

    public static final void _access$requestFetchQR(PayWithQRFragment fragment) {
        // Example: with qrWidth 600 and qrHeight -1 nothing is requested; once both are set, for
        // example 600 and 600, the fetch runs with those values.
        if (fragment.qrHeight != -1 && fragment.qrWidth != -1) {
            QrViewModel viewModel = fragment.getViewModel();
            int height = fragment.qrHeight;
            int width = fragment.qrWidth;
            // The same holder goes to the bitmap step and to the success handler, which reads the
            // response's validity from it.
            kotlin.jvm.internal.Ref.ObjectRef<com.dratelix.data.model.EncryptedQrResponse> result = new kotlin.jvm.internal.Ref.ObjectRef<>();
            QrDeps repository = viewModel.fetchEncryptedQrText;
            Scheduler io = Schedulers.io();
            // The encrypted-QR service call is subscribed on io and wrapped by RxUtils.withAuth
            // with the repository config, and then passes through the view model's prepareRequest
            // step.
            vv.i_2 request = RxUtils.withAuth(repository.service.getEncryptedQr().subscribeOn(io), repository.config);
            // Errors go to QrErrorHandler; results, after the hop to the main thread, go to
            // QrBitmapHandler together with the shared result holder. The subscription is passed
            // with viewModel.disposables to c_2.q.
            androidx.navigation.c_2.q(RxSubscribers.subscribeSingle(
                    viewModel.prepareRequest(request, io)
                            .flatMap(new QrResponseMapper<>(viewModel, width, height, result))
                            .observeOn(AndroidSchedulers.mainThread()),
                    new QrErrorHandler(viewModel),
                    new QrBitmapHandler(result, viewModel)), viewModel.disposables);
        }
    }

    public static final void _access$setCountDownTimer(PayWithQRFragment fragment, long remainingMillis) {
        CircleChronometer chronometer = fragment.getBinding().circleChronometer;
        // Example: remainingMillis 800 starts a 45000 ms countdown, and 30000 starts a 30000 ms
        // one.
        chronometer.setListener(new QRTimerCallback(fragment));
        // Below one second the default 45 s countdown is used.
        chronometer.start(remainingMillis < 1000L ? 45000L : remainingMillis);
    }

    public static final void _access$setQRViewState(PayWithQRFragment fragment, boolean isQrVisible) {
        // When the QR is visible, the view model is told through onQrShown, the regenerate button
        // becomes INVISIBLE (it keeps its space) and fgImgQr becomes GONE. Otherwise both become
        // VISIBLE and onQrShown is not called.
        if (isQrVisible) {
            fragment.getViewModel().onQrShown();
            FragmentPayWithQrBinding binding = fragment.getBinding();
            binding.regenerateButton.setVisibility(4);
            binding.fgImgQr.setVisibility(8);
        } else {
            FragmentPayWithQrBinding binding = fragment.getBinding();
            binding.regenerateButton.setVisibility(0);
            binding.fgImgQr.setVisibility(0);
        }
    }

    public static final void _access$renderQR(PayWithQRFragment fragment, Bitmap bitmap) {
        // Goes through getBinding, so it needs the view to exist.
        fragment.getBinding().qrImage.setImageBitmap(bitmap);
    }

    /**
     * Binds against requireView, which throws if the fragment has no view yet.
     */
    public static final class BindingFactory extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            return FragmentPayWithQrBinding.bind(fragment.requireView());
        }

        public BindingFactory() {
            super(1);
        }
    }

    public static final class Companion {}
}
