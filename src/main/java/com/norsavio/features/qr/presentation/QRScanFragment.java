/*
 * Opens the back camera to read one QR code, reports the outcome through two static subjects, and
 * then leaves through the host activity's back action. Scanning starts in onResume when no
 * transition animation is playing, or in onTransitionAnimFinished on enter. Either way it first
 * checks the camera permission and asks for it if missing, and a refusal becomes a
 * ScanResult.Error. The CodeScanner is built lazily from the binding's scanner view, so the view
 * must exist by then, and onPause releases its resources every time. Because the subjects are
 * static and created lazily, every instance of this fragment publishes to the same two subjects.
 */
package com.norsavio.features.qr.presentation;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import app.ui.FragmentBackClickListener;

import kotlin.collections.CollectionsKt;

import com.budiyev.android.codescanner.CodeScanner;
import com.norsavio.databinding.FragmentQrScanBinding;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import lambdas.PropertyRef;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.theme.fallback.NoThemeProvider;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import kotlin.reflect.KProperty;

import qr.QrViewModel;


import subjects.ResultSubject;
import subjects.StateSubject;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import java.util.List;

public final class QRScanFragment extends Hilt_QRScanFragment {
    /**
     * Optional text from ARG_QR_SCAN_INFORMATION; while it is null, onViewCreated leaves the
     * information text view untouched.
     */
    public String scanInformation;
    public ViewModelProvider.Factory viewModelFactory;
    public static final KProperty<Object>[] delegatedProps = new KProperty[]{
            new PropertyRef(QRScanFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentQrScanBinding;")
    };
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate =
            (by.kirich1409.viewbindingdelegate.ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    public final Lazy viewModel;
    /**
     * Created on the first getValue, which reads requireContext and the binding, so it must happen
     * after the view exists.
     */
    public final Lazy codeScanner;
    /**
     * Static, so one subject is shared by every instance of the fragment; PublishSubjectFactory
     * creates it on first access.
     */
    public static final Lazy qrResultStatePublishSubject;
    /**
     * Created by AsyncSubjectFactory as a ResultSubject; every Success and Error is sent here as
     * well as to the publish subject.
     */
    public static final Lazy qrResultStateAsyncSubject;
    public static final QRScanFragment.Companion Companion = new QRScanFragment.Companion();

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    public final void startScanningIfPermitted() {
        int result = ContextCompat.checkSelfPermission(requireActivity(), "android.permission.CAMERA");
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is allowed; otherwise the
        // permission request is made and onRequestPermissionsResult decides whether the preview
        // starts.
        if (result != 0) {
            requestPermissions(new String[]{"android.permission.CAMERA"}, 2020);
        } else {
            ((CodeScanner) codeScanner.getValue()).startPreview();
        }

    }

    public final void sendError(Throwable throwable) {
        // Each subject gets its own Error object, and the two are equal; the publish subject
        // receives one first, then the async subject.
        Companion.getPublishSubject().onNext(new ScanResult.Error(throwable, 2));
        Object value = access$getQrResultStateAsyncSubject$delegate$cp().getValue();
        ((ResultSubject) value).onNext(new ScanResult.Error(throwable, 2));
        ComponentActivity localActivity = getActivity();
        if (localActivity != null) {
            localActivity.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String information = arguments.getString("ARG_QR_SCAN_INFORMATION");
            // A missing argument leaves scanInformation as it was, which is null on a new
            // instance.
            if (information != null) {
                this.scanInformation = information;
            }
        }

    }

    @Override
    public void onPause() {
        ((CodeScanner) codeScanner.getValue()).releaseResources();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Integer firstResult;
        // This is a non-empty check. Example: an empty array (request cancelled) gives null and so
        // an error, [0] starts the preview, and [-1] (PERMISSION_DENIED) reports the error.
        if (grantResults.length - 1 >= 0) {
            firstResult = grantResults[0];
        } else {
            firstResult = null;
        }
        if (firstResult == null || firstResult.intValue() != 0) {
            sendError(new IllegalStateException("Camera permissions denied by the user."));
        } else {
            ((CodeScanner) codeScanner.getValue()).startPreview();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // While the enter animation plays, starting is left to onTransitionAnimFinished, so the
        // camera does not open mid-transition.
        if (!isTransitionAnimPlaying$app_storeRelease()) {
            startScanningIfPermitted();
        }

    }

    @Override
    public void onTransitionAnimFinished(boolean isEnter) {
        super.onTransitionAnimFinished(isEnter);
        // Exit transitions (isEnter false) never start the scanner.
        if (isEnter) {
            startScanningIfPermitted();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentQrScanBinding binding = (FragmentQrScanBinding) bindingDelegate.getValue(this, delegatedProps[0]);
        binding.messageText.setText(StringResources.get(com.norsavio.R.string.label_readQRCode_message));
        binding.closeImage.setOnClickListener(new FragmentBackClickListener(this, 15));
        String information = scanInformation;
        // The information line is filled and shown only when an argument supplied the text.
        if (information != null) {
            TextView textView = binding.informationText;
            textView.setText(information);
            ViewUtils.show(textView);
        }
    }

    public QRScanFragment() {
        super(new NoThemeProvider());

        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                QRScanFragment fragment = QRScanFragment.this;
                ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                return (QrViewModel) new ViewModelProvider(fragment, factory).get(QrViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        final class CodeScannerInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CodeScanner scanner = new CodeScanner(QRScanFragment.this.requireContext(),
                        QRScanFragment._access$getBinding(QRScanFragment.this).scannerView);
                QRScanFragment fragment = QRScanFragment.this;
                scanner.setCamera(CodeScanner.CAMERA_BACK);
                // Only QR codes are decoded.
                scanner.setFormats(CollectionsKt.listOf(BarcodeFormat.QR_CODE));
                // The result and the error come on the decoder's thread; both are handed on on the
                // main thread.
                scanner.setDecodeCallback(result -> fragment.requireActivity().runOnUiThread(() -> _access$sendResult(fragment, result)));
                scanner.setErrorCallback(error -> fragment.requireActivity().runOnUiThread(() -> fragment.sendError(error)));
                return scanner;
            }

            public CodeScannerInitializer() {
                super(0);
            }
        }
        this.codeScanner = LazyKt.lazy(new CodeScannerInitializer());
    }

    /**
     * Works like sendError but sends a Success: both subjects receive the ZXing Result, then the
     * host's back action closes the scanner.
     */
    public static final void _access$sendResult(QRScanFragment fragment, Result result) {
        Companion.getPublishSubject().onNext(new ScanResult.Success(result));
        Object value = access$getQrResultStateAsyncSubject$delegate$cp().getValue();
        ((ResultSubject) value).onNext(new ScanResult.Success(result));
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public static final FragmentQrScanBinding _access$getBinding(QRScanFragment fragment) {
        return (FragmentQrScanBinding) fragment.bindingDelegate.getValue(fragment, delegatedProps[0]);
    }

    /**
     * Returns the lazy holder itself; callers call getValue to create or fetch the subject.
     */
    public static final Lazy access$getQrResultStateAsyncSubject$delegate$cp() {
        return qrResultStateAsyncSubject;
    }

    public static final Lazy access$getQrResultStatePublishSubject$delegate$cp() {
        return qrResultStatePublishSubject;
    }

    static {
        // Kotlin's lazy defaults to synchronized mode, so the first access from any thread creates
        // each subject only once.
        qrResultStatePublishSubject = LazyKt.lazy(PublishSubjectFactory.INSTANCE);
        qrResultStateAsyncSubject = LazyKt.lazy(AsyncSubjectFactory.INSTANCE);
    }

    public static final class BindingFactory extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            return FragmentQrScanBinding.bind(fragment.requireView());
        }

        public BindingFactory() {
            super(1);
        }
    }

    public static final class PublishSubjectFactory extends Lambda implements Function0 {
        public static final PublishSubjectFactory INSTANCE = new PublishSubjectFactory();

        public PublishSubjectFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Builds a StateSubject; Companion.getPublishSubject casts the lazy value to that
            // type, so the two must match.
            return new StateSubject<>();
        }
    }

    public static final class AsyncSubjectFactory extends Lambda implements Function0 {
        public static final AsyncSubjectFactory INSTANCE = new AsyncSubjectFactory();

        public AsyncSubjectFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Builds the ResultSubject that sendResult and sendError cast the async lazy's value
            // to.
            return new ResultSubject<>();
        }
    }

    public static final class Companion {
        /**
         * Gives outside code the shared StateSubject, creating it on the first call.
         */
        public final StateSubject<ScanResult> getPublishSubject() {
            Object value = QRScanFragment.access$getQrResultStatePublishSubject$delegate$cp().getValue();
            return (StateSubject) value;
        }
    }
}
