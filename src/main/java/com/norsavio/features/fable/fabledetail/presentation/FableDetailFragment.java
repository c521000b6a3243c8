/*
 * Shows one fable: its title, an HTML body in a WebView, a formatted duration, a header image and
 * a delayed audio player setup. onCreate reads the fable id from the ARGS_FABLE_ID argument. When
 * the enter transition finishes, the activity-provided FableDetailViewModel requests the tale. The
 * view model's state stream, subscribed in onViewCreated, feeds FableDetailsObserver.
 * _access$setFableDetails fills the views from a FableDetailResponse. The media player is released
 * both on back press and when the view is destroyed.
 */
package com.norsavio.features.fable.fabledetail.presentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ItemActionClickListener;
import kotlin.collections.CollectionsKt;

import com.dratelix.data.model.FableDetailResponse;
import com.dratelix.data.model.MediaPropertyName;
import com.dratelix.data.model.MediaResponse;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentFableDetailBinding;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.opet.AppServices;
import app.media.MediaPlayerSetupTask;
import app.media.FableDetailErrorLogger;
import app.media.FableDetailTitleBinder;
import app.media.FableDetailsObserver;
import app.media.MediaImageApplier;
import app.media.PrimaryButtonBinder;
import app.fable.detail.FableDetailErrorHandler;
import app.fable.detail.FableDetailResponseHandler;
import app.fable.detail.FableDetailViewModel;

import kotlin.jvm.functions.Function0;


import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import lambdas.PropertyReference;
import lambdas.ReflectionFactory;

import kotlin.LazyKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.core.Scheduler;

import util.RxUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.evroren.RxSubscribers;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import kotlin.Lazy;
import kotlin.Pair;

import webviews.WebViewHelper;

public final class FableDetailFragment extends Hilt_FableDetailFragment {
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        // Holds the single property reference used as the key when reading bindingDelegate in
        // getBinding.
        KProperty[] properties = new KProperty[1];
        PropertyReference bindingProperty = new PropertyReference(FableDetailFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentFableDetailBinding;");
        Objects.requireNonNull(ReflectionFactory.INSTANCE);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public static final Companion INSTANCE = new Companion();
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Sentinel for a missing argument. It stays -1 when no id was passed and is then still sent to
     * getTale.
     */
    public int fableId = -1;

    /**
     * Resolved on first getValue by ViewModelInitializer. That needs the fragment attached to an
     * activity and viewModelFactory already injected.
     */
    public final Lazy hostViewModel = LazyKt.lazy(new ViewModelInitializer());
    /**
     * The binding is created lazily through FableDetailBindingFactory and is valid only while the
     * fragment's view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new FableDetailBindingFactory());

    public final FragmentFableDetailBinding getBinding() {
        return (FragmentFableDetailBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Throws UninitializedPropertyAccessException if read before injection has set
     * viewModelFactory.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory providerFactory = this.viewModelFactory;
        if (providerFactory != null) {
            return providerFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public FableDetailFragment() {
        super(new c_2());
    }

    /**
     * Static so that code outside the class can push a response into the views. Each section
     * updates only when its value is non-null, leaving the previous content otherwise.
     */
    public static final void _access$setFableDetails(FableDetailFragment fragment, FableDetailResponse response) {
        FragmentFableDetailBinding binding = fragment.getBinding();
        TextView tvTitle = binding.tvFableTitle;
        String title = response.getTitle();
        if (title != null) {
            tvTitle.setText(title);
        }
        WebSettings settings = binding.wvFable.getSettings();
        // JavaScript is enabled before the HTML loads. A background color of 0 makes the WebView
        // fully transparent.
        settings.setJavaScriptEnabled(true);
        binding.wvFable.setBackgroundColor(0);
        String content = response.getDescription();
        if (content != null) {
            WebView wvFable = binding.wvFable;
            Intrinsics.checkNotNull(wvFable, "wvFable");
            WebViewHelper.loadHtml(wvFable, content);
        }
        binding.tvTotalTimeLabel.setText(StringResources.getString(com.norsavio.R.string.label_fable_totalTime_text));
        TextView tvDuration = binding.tvDuration;
        Number duration = response.getDuration();
        if (duration != null) {
            // Duration is given in seconds
            int totalSeconds = duration.intValue();
            // Example: 125 seconds gives minutes 2 and seconds 5, which uses the two-parameter
            // text. 120 seconds gives 2 and 0, which uses the minutes-only text.
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            String durationText;
            if (seconds != 0) {
                Pair[] params = new Pair[2];
                params[0] = new Pair<>("minutes", String.valueOf(minutes));
                params[1] = new Pair<>("seconds", String.valueOf(seconds));
                durationText = StringResources.getString(com.norsavio.R.string.label_fable_duration_text, params);
            } else {
                Pair[] params = new Pair[1];
                params[0] = new Pair<>("minutes", String.valueOf(minutes));
                durationText = StringResources.getString(com.norsavio.R.string.label_fable_duration_minutes_text, params);
            }
            tvDuration.setText(durationText);
        }
        LazyImageView ivFableImage = binding.ivFableImage;
        // Keeps media whose property name equals the TaleDetailImage value; null entries are
        // skipped. The first match is applied only when its URL is non-empty.
        Iterable medias = response.getMedia();
        if (medias != null) {
            ArrayList images = new ArrayList<>();
            for (Object item : medias) {
                MediaResponse media = (MediaResponse) item;
                if (Intrinsics.areEqual(media != null ? media.getPropertyName() : null, MediaPropertyName.TaleDetailImage.getValue())) {
                    images.add(item);
                }
            }
            if (!images.isEmpty()) {
                MediaResponse image = (MediaResponse) CollectionsKt.firstOrNull(images);
                if (image != null) {
                    String url = image.getUrl();
                    if (url != null && url.length() != 0) {
                        ivFableImage.withImageView(new MediaImageApplier(fragment, image));
                    }
                }
            }
        }
        // A second pass over the same media list selects the first Audio entry.
        Iterable allMedias = response.getMedia();
        if (allMedias != null) {
            ArrayList audios = new ArrayList<>();
            for (Object item : allMedias) {
                MediaResponse media = (MediaResponse) item;
                if (Intrinsics.areEqual(media != null ? media.getPropertyName() : null, MediaPropertyName.Audio.getValue())) {
                    audios.add(item);
                }
            }
            if (!audios.isEmpty()) {
                MediaResponse audio = (MediaResponse) CollectionsKt.firstOrNull(audios);
                if (audio != null) {
                    String fableTitle = response.getTitle();
                    if (fableTitle != null) {
                        String url = audio.getUrl();
                        // Player setup needs all of these: a non-empty URL, a non-empty title, a
                        // non-empty property name and a duration.
                        if (url != null && url.length() != 0 && fableTitle.length() > 0) {
                            String propertyName = audio.getPropertyName();
                            if (propertyName != null && propertyName.length() != 0 && response.getDuration() != null) {
                                // Posted to the main looper with a 1000 ms delay. The task
                                // captures the binding, title, audio entry, response and fragment.
                                new Handler(Looper.getMainLooper())
                                        .postDelayed(new MediaPlayerSetupTask(binding, fableTitle, audio, response, fragment), 1000L);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean backPressAvailable() {
        // The player is released before the base class decides whether back is handled.
        getBinding().mediaPlayer.release();
        return super.backPressAvailable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar padding is skipped here because onViewCreated adds the status bar height as a
        // top margin on the header instead.
        skipApplyStatusBarPadding();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields -1, the same as the field's default.
            this.fableId = arguments.getInt("ARGS_FABLE_ID", -1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Released first, while the binding still points at a live view.
        getBinding().mediaPlayer.release();
        super.onDestroyView();
    }

    @Override
    public void onTransitionAnimFinished(boolean pushAnimation) {
        super.onTransitionAnimFinished(pushAnimation);
        FableDetailViewModel fableDetailViewModel = (FableDetailViewModel) this.hostViewModel.getValue();
        int fableId = this.fableId;
        AppServices repository = fableDetailViewModel.repository;
        Objects.requireNonNull(repository);
        // Fetches the tale for fableId on the io scheduler, wrapped with withAuth and
        // withProgress, and observed on the main thread. Errors go to FableDetailErrorHandler and
        // results to FableDetailResponseHandler.
        vv.i_2 request = repository.apiService.getTale(fableId);
        Scheduler io = Schedulers.io();
        Disposable disposableSubscribeSingle = RxSubscribers.subscribeSingle(fableDetailViewModel.withProgress(RxUtils.withAuth(request.i(io), repository.authManager), io).observeOn(AndroidSchedulers.mainThread()), new FableDetailErrorHandler(fableDetailViewModel), new FableDetailResponseHandler(fableDetailViewModel));
        // The subscription is owned by the view model's disposables, not the fragment's, so it
        // follows the view model's lifetime.
        CompositeDisposable compositeDisposable = fableDetailViewModel.disposables;
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposableSubscribeSingle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentFableDetailBinding binding = getBinding();
        SecondaryHeaderBar tvHeaderTitle = getBinding().headerBar;
        tvHeaderTitle.withPageTitle(FableDetailTitleBinder.INSTANCE);
        tvHeaderTitle.withBackButton(new PrimaryButtonBinder(this));
        ViewGroup.LayoutParams layoutParams = tvHeaderTitle.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, "getLayoutParams(...)");
        // The top margin equals the status bar height, replacing the padding skipped in onCreate.
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        tvHeaderTitle.setLayoutParams(layoutParams);
        binding.btnGoOtherFables.setText(StringResources.getString(com.norsavio.R.string.label_fable_otherFables_text));
        OpetButton btnGoOtherFables = binding.btnGoOtherFables;
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNull(contextRequireContext, "requireContext(...)");
        // Converts 16 dp to pixels once and applies the value to all four sides.
        int iDpToPx = util.ViewFinder.dpToPx(contextRequireContext, 16);
        btnGoOtherFables.setPadding(iDpToPx, iDpToPx, iDpToPx, iDpToPx);
        binding.btnGoOtherFables.setOnClickListener(new ItemActionClickListener(binding, this, 3));
        observeProgressState$app_storeRelease(((FableDetailViewModel) this.hostViewModel.getValue()).getProgressState());
        // The state stream is subscribed on io and observed on the main thread.
        // FableDetailsObserver gets values and FableDetailErrorLogger gets errors. The disposable
        // joins the fragment's composite, so it is tied to the fragment.
        Disposable disposableSubscribeWithDefaults = RxSubscribers.subscribeWithDefaults(((FableDetailViewModel) this.hostViewModel.getValue()).state.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), FableDetailErrorLogger.INSTANCE, new FableDetailsObserver(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable$app_storeRelease = getDisposable$app_storeRelease();
        Intrinsics.checkNotNull(disposable$app_storeRelease, "compositeDisposable");
        disposable$app_storeRelease.add(disposableSubscribeWithDefaults);
    }

    /**
     * Supplies the view model for hostViewModel, using the host activity and the injected factory.
     */
    final class ViewModelInitializer extends Lambda implements Function0 {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FragmentActivity hostActivityRequireActivity = FableDetailFragment.this.requireActivity();
            Intrinsics.checkNotNull(hostActivityRequireActivity, "requireActivity(...)");
            return (FableDetailViewModel) x0_2.a(hostActivityRequireActivity, FableDetailFragment.this.getViewModelFactory(), FableDetailViewModel.class);
        }
    }

    /**
     * Empty holder; FableDetailRoute reaches it through INSTANCE before building the fragment.
     */
    public static final class Companion {
    }
}
