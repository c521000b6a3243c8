/*
 * Shows one record in detail. The route puts an id in the arguments, and onCreate reads it into
 * responsibilityId. onViewCreated then sets up the header, observes the view model's progress and
 * state, and requests the record by that id. setGalnoLixDetails, showAlertView and closeModal are
 * static helpers that take the fragment explicitly: the first fills title, button, HTML body and
 * image from a response. Service errors are subscribed to on each onResume. The view model is
 * created lazily, so the factory must be set before onViewCreated first reads it.
 */
package com.norsavio.features.galnolix.presentation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.core.AlertCallback;
import app.features.ScreenLiveDataObserver;
import network.ServiceErrorController;
import app.opet.service.OpetServiceWrapper;
import app.galnolix.ByIdErrorHandler;
import app.galnolix.ByIdResponseHandler;
import app.galnolix.GalnoLixViewModel;
import app.util.ColorExtensions;
import app.imageloading.StringResources;
import app.web.WebViewExtensions;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dratelix.data.model.MediaResponse;
import com.dratelix.data.model.GalnoLixByIdResponse;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentGalnoLixDetailBinding;

import features.galnolix.ui.DetailButtonClickListener;
import features.galnolix.ui.DetailTitleBinder;
import features.galnolix.ui.ErrorLogHandler;
import features.galnolix.ui.PrimaryButtonBinder;
import features.galnolix.ui.GalnoLixDetailsHandler;
import features.galnolix.ui.GalnoLixErrorHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class GalnoLixDetailFragment extends Hilt_GalnoLixDetailFragment {

    public static final GalnoLixDetailCompanion Companion;

    /**
     * The delegate builds the binding on demand from the current root view through
     * GalnoLixDetailBindingFactory, so getBinding is usable only while the fragment has a view.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new GalnoLixDetailBindingFactory());

    /**
     * Must be set before the view model is first requested; getViewModelFactory throws an
     * UninitializedPropertyAccessException while it is null.
     */
    public ViewModelProvider.Factory viewModelFactoryField;
    /**
     * Resolved by ViewModelInitializer on the first getValue from the hosting activity and the
     * factory; later reads return that same instance.
     */
    public final Lazy viewModelLazy;
    /**
     * Id of the record to request; -1 means none was supplied, and onViewCreated still sends the
     * request with whatever value is here.
     */
    public int responsibilityId;

    /**
     * Property key handed to the binding delegate in getBinding; index 0 is its only entry.
     */
    public static final KProperty<Object>[] bindingProperties;

    public static final class GalnoLixDetailCompanion {}

    private final class ViewModelInitializer extends Lambda<GalnoLixViewModel> implements Function0<GalnoLixViewModel> {

        ViewModelInitializer() {
            super(0);
        }

        @Override
        public GalnoLixViewModel invoke() {
            // requireActivity throws when the fragment is detached, so the lazy value can only be
            // resolved while attached.
            FragmentActivity activity = requireActivity();
            return (GalnoLixViewModel) x0_2.a(activity, getViewModelFactory(), GalnoLixViewModel.class);
        }
    }

    static {
        bindingProperties = new KProperty[]{new gx.p_2(GalnoLixDetailFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentGalnoLixDetailBinding;")};
        Companion = new GalnoLixDetailCompanion();
    }

    public GalnoLixDetailFragment() {
        super(new androidx.navigation.c_2());
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        // Stays -1 unless onCreate finds an id in the arguments.
        responsibilityId = -1;
    }

    /**
     * Fills the layout from one response and hides each section whose data is absent: the title,
     * the button together with its spacer, and the HTML body. The image view is shown in every
     * case.
     */
    public static final void setGalnoLixDetails(GalnoLixDetailFragment fragment,
            GalnoLixByIdResponse response) {
        FragmentGalnoLixDetailBinding binding = fragment.getBinding();
        String title = response.getTitle();
        TextView titleView;
        if (title != null) {
            titleView = binding.titleText;
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView = null;
        }
        // titleView is null only when the title is absent, and that selects the hidden state.
        if (titleView == null) {
            binding.titleText.setVisibility(View.GONE);
        }
        String buttonText = response.getButtonText();
        // A missing button text or a missing URL hides both the button and its spacer.
        if (buttonText != null) {
            String buttonUrl = response.getButtonUrl();
            OpetButton button;
            if (buttonUrl != null) {
                button = binding.button;
                // The button is shown only when both its text and its target are non-empty.
                if (buttonText.length() > 0 && buttonUrl.length() > 0) {
                    button.setVisibility(View.VISIBLE);
                    button.setText(buttonText);
                    binding.buttonSpacer.setVisibility(View.VISIBLE);
                }
            } else {
                button = null;
            }
            if (button == null) {
                binding.button.setVisibility(View.GONE);
                binding.buttonSpacer.setVisibility(View.GONE);
            }
        } else {
            binding.button.setVisibility(View.GONE);
            binding.buttonSpacer.setVisibility(View.GONE);
        }
        String content = response.getContent();
        Unit contentShown;
        // The body is HTML, loaded into the web view with JavaScript enabled and a light
        // background color. A null body hides the web view.
        if (content != null) {
            WebView webView = fragment.getBinding().webView;
            webView.getSettings().setJavaScriptEnabled(true);
            WebViewExtensions.loadHtml(webView, content);
            Context context = webView.getContext();
            webView.setBackgroundColor(ColorExtensions.getColor(com.norsavio.R.color.color_smoke_lighter, context));
            webView.setVisibility(View.VISIBLE);
            contentShown = Unit.INSTANCE;
        } else {
            contentShown = null;
        }
        if (contentShown == null) {
            binding.webView.setVisibility(View.GONE);
        }
        MediaResponse image = response.getImage();
        // Either the image or its URL may be null; in both cases null is passed to Glide, with the
        // placeholder drawable supplied alongside.
        String imageUrl = image != null ? image.getUrl() : null;
        LazyImageView imageView = fragment.getBinding().image;
        // FIT_XY stretches the picture to fill the view and ignores its aspect ratio.
        imageView.getImageView().setScaleType(ImageView.ScaleType.FIT_XY);
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(imageUrl);
        Context imageContext = imageView.getContext();
        imageView.load(request, ContextCompat.getDrawable(imageContext, com.norsavio.R.drawable.opet_place_holder));
        imageView.setVisibility(View.VISIBLE);
        // The listener receives the whole response and the fragment. It is replaced each time new
        // details are applied.
        fragment.getBinding().button.setOnClickListener(new DetailButtonClickListener(response, fragment));
    }

    /**
     * Shows the generic error alert, with a fixed title from the string resources and the given
     * message.
     */
    public static final void showAlertView(GalnoLixDetailFragment fragment, String message) {
        fragment.showGenericErrorAlert$app_storeRelease(StringResources.getString(com.norsavio.R.string.error_api_generic_title), message,
                new AlertCallback(fragment, 5));
    }

    /**
     * Leaves the screen by delivering a back press to the hosting activity.
     */
    public static final void closeModal(GalnoLixDetailFragment fragment) {
        fragment.requireActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id can arrive as an int or as a string under the same key. getInt returns the
        // default -1 when the key is missing or holds another type, and getString returns null for
        // a non-string value. A string such as "42" is parsed to 42 and replaces the int result,
        // while "abc" leaves it unchanged. Without arguments the id stays -1.
        Bundle extras = getArguments();
        if (extras != null) {
            responsibilityId = extras.getInt("ARGS_SOCIAL_RESPONSIBILITY_ID", -1);
            String valueOfId = extras.getString("ARGS_SOCIAL_RESPONSIBILITY_ID");
            if (valueOfId != null) {
                Integer responseId = StringsKt.toIntOrNull(valueOfId);
                if (responseId != null) {
                    responsibilityId = responseId.intValue();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes to the error stream from ServiceErrorController on every resume, with the io
        // and main-thread schedulers and with ErrorLogHandler and GalnoLixErrorHandler as
        // callbacks. The subscription goes into the fragment's disposable container.
        io.reactivex.rxjava3.disposables.Disposable subscription = kw.a_2.c(ServiceErrorController.Companion.getErrors().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                ErrorLogHandler.INSTANCE, new GalnoLixErrorHandler(this), 2);
        getDisposable$app_storeRelease().add(subscription);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SecondaryHeaderBar headerBar = getBinding().headerBar;
        headerBar.withBackButton(new PrimaryButtonBinder(this));
        headerBar.withPageTitle(DetailTitleBinder.INSTANCE);
        // The first read of viewModelLazy happens here, after attach, which is when the factory
        // must already be present.
        GalnoLixViewModel viewModel = (GalnoLixViewModel) viewModelLazy.getValue();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        LiveData galnoLixDetail = viewModel.getStateLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The observer is bound to the view's lifecycle owner, so it stops receiving updates when
        // the view is destroyed and a recreated view registers a fresh one.
        Observer data = new ScreenLiveDataObserver(new GalnoLixDetailsHandler(this), 14);
        galnoLixDetail.observe(viewLifecycleOwner, data);
        GalnoLixViewModel viewModel1 = (GalnoLixViewModel) viewModelLazy.getValue();
        // The request is sent after the observers are registered and uses the id read in onCreate.
        // It is sent again every time the view is created.
        int id = this.responsibilityId;
        OpetServiceWrapper detailRepository = viewModel1.byIdRepository;
        vv.i_2<app.retrofit.y_2<GalnoLixByIdResponse>> request = detailRepository.opetService.getGalnoLix(id);
        io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        io.reactivex.rxjava3.disposables.Disposable subscription = kw.a_2.b(viewModel1.wrapRequest(request.i(ioScheduler), ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                new ByIdErrorHandler(viewModel1), new ByIdResponseHandler(viewModel1));
        // Kept in the view model's composite disposable, so its lifetime follows the view model
        // rather than this view.
        viewModel1.compositeDisposable.d(subscription);
    }

    public final FragmentGalnoLixDetailBinding getBinding() {
        // Reads through the delegate, so it fails once the view is gone.
        return (FragmentGalnoLixDetailBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactoryField;
        // Reading the factory before it has been set throws instead of returning null; the
        // trailing throw null is never reached.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }
}
