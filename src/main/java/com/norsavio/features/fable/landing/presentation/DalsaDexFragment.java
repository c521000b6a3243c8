/*
 * Shows a landing screen for fables: it binds the layout through a view-binding delegate, styles
 * the header, info and FAQ labels and the discover button, and observes a FableMeViewModel that is
 * obtained lazily with the activity as owner. Data loading starts only after the enter transition
 * finishes on first creation. The request runs with the io scheduler, and results are delivered on
 * the main thread to handlers built around the view model. The view model's LiveData state goes to
 * DalsaDexStateHandler, and the static track-bar helper turns a station response's active and
 * total counts into progress and count text. The view model factory must be set before the view
 * model is first read.
 */
package com.norsavio.features.fable.landing.presentation;

import helpers.ViewFinder;

import kotlin.LazyKt;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.dratelix.data.model.FableStationResponse;
import com.norsavio.R;
import com.norsavio.core.view.FableTrackBar;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentDalsaDexBinding;
import com.norsavio.databinding.ViewFableTrackBarBinding;

import kotlin.jvm.internal.Intrinsics;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.fable2.FableErrorHandler;
import app.fable2.FableMeViewModel;
import app.fable2.FableResponseHandler;

import dalsadex.FableInfoClick;
import dalsadex.DalsaDexCategoriesClick;
import dalsadex.DalsaDexCategoriesTap;
import dalsadex.DalsaDexStateHandler;
import dalsadex.FablePrimaryButtonBinder;
import dalsadex.FableSssClick;
import dalsadex.FableStationTitleSetter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import lambdas.PropertyRef;

import kotlin.Lazy;

import app.features.RequestObserver;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.reflect.KProperty;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.evroren.RxSubscribers;

import app.ui.FableTrackBarLayoutListener;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

/**
 * Dependencies come through the Hilt base class, and both the binding and the view model are
 * created on first use rather than at construction.
 */
public final class DalsaDexFragment extends Hilt_DalsaDexFragment {
    /**
     * Calls BindingFactory on first read for the current view, and getBinding is its only reader
     * here.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Filled in the constructor with a lazy loader, so the view model is not fetched until the
     * first getValue, which needs the fragment attached to an activity.
     */
    public final Lazy viewModel;

    /**
     * Never assigned in this class, and getViewModelFactory throws while it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public static final Companion companion = new Companion();

    /**
     * Property descriptor passed with every read of bindingDelegate; index 0 is its only entry.
     */
    public static final KProperty<Object>[] bindingProperties =
            new KProperty[]{new PropertyRef(DalsaDexFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentDalsaDexBinding;")};

    public DalsaDexFragment() {
        super(new c_2());
        this.viewModel = LazyKt.lazy(new ViewModelLoader());

    }

    /**
     * Runs once, on the first viewModel.getValue, and passes the activity rather than the fragment
     * as owner together with the factory; requireActivity throws IllegalStateException if this
     * runs while detached.
     */
    private final class ViewModelLoader extends Lambda implements Function0 {

        ViewModelLoader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FragmentActivity activity = DalsaDexFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

            return (FableMeViewModel) x0_2.a(activity,
                    DalsaDexFragment.this.getViewModelFactory(),
                    FableMeViewModel.class
            );
        }
    }

    /**
     * Static entry for callers outside the class, and it does nothing if either count is null. In
     * the unequal branch the percent is truncated to int: for example, 3 active of 8 total gives
     * 3.0 / 8 * 100 = 37.5, which is passed as 37.
     */
    public static final void _access$initFableTrackBar(DalsaDexFragment fragment, FableStationResponse response) {
        FragmentDalsaDexBinding binding = fragment.getBinding();
        FableTrackBar trackBar = binding.fableTrackBar;
        Number requiredCount = response.getTotalTalesCount();
        if (requiredCount != null) {
            int required = requiredCount.intValue();
            Number earnedCount = response.getActiveTalesCount();
            if (earnedCount != null) {
                int earned = earnedCount.intValue();
                // Equal counts include 0 of 0, which is shown as empty progress and never reaches
                // the division in the other branch.
                if (required == earned) {
                    if (required > 0) {
                        trackBar.showFullProgress();
                    } else {
                        trackBar.showEmptyProgress();
                    }
                    // Both branches write the same count text, for example "3 / 8".
                    binding.fableCountText.setText(earned + " / " + required);
                    trackBar.setAmountText(String.valueOf(earned));
                } else {
                    binding.fableCountText.setText(earned + " / " + required);
                    ViewFableTrackBarBinding trackBarBinding = trackBar.binding;
                    // Progress is applied once the track bar has been laid out
                    trackBarBinding.getRoot().getViewTreeObserver()
                            .addOnGlobalLayoutListener(new FableTrackBarLayoutListener((int) ((double) earned / required * 100),
                            trackBar, trackBarBinding, true));
                    trackBar.setAmountText(String.valueOf(earned));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Instead of the base padding, the status bar offset is added as a top margin on the
        // header in onViewCreated.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onTransitionAnimFinished(boolean enter) {
        super.onTransitionAnimFinished(enter);

        // Only an entering transition on the first creation starts loading, so later entries that
        // are not a first creation do not send another request.
        if (enter && isFirstTimeCreation$app_storeRelease()) {
            FableMeViewModel model = (FableMeViewModel) this.viewModel.getValue();
            vv.i_2 request = model.repository.loadData();
            Scheduler io = Schedulers.io();
            // The request is passed to withLoading with the io scheduler and observed on the main
            // thread; errors go to FableErrorHandler and results go to FableResponseHandler, both
            // holding the view model.
            Disposable disposable = RxSubscribers.subscribeBy(model.withLoading(request, io).observeOn(AndroidSchedulers.mainThread()),
                    new FableErrorHandler(model), new FableResponseHandler(model));
            // The subscription is held by the view model's disposable set, not by the fragment, so
            // its lifetime follows the view model.
            CompositeDisposable compositeDisposable = model.compositeDisposable;
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // Every getBinding call goes through the delegate and needs the view to exist; this local
        // is reused further down for the content views.
        FragmentDalsaDexBinding binding = getBinding();
        getBinding().headerBar.withPageTitle(FableStationTitleSetter.instance);
        getBinding().headerBar.withBackButton(new FablePrimaryButtonBinder(this));
        SecondaryHeaderBar secondaryHeaderBar = getBinding().headerBar;
        ViewGroup.LayoutParams lp = secondaryHeaderBar.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(lp, "getLayoutParams(...)");
        // Pushes the header below the status bar, because onCreate turned off the base padding.
        ViewUtils.addTopMargin(lp, getStatusBarHeight());
        secondaryHeaderBar.setLayoutParams(lp);
        FragmentDalsaDexBinding fableSssBinding = getBinding();
        TextView textView = fableSssBinding.fableInfoText;
        String nullable = StringResources.get(R.string.label_fable_info_text);
        // toUpperCase without a locale argument uses the device's default locale.
        String upperCase = nullable.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        textView.setText(upperCase);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Typeface createFromAsset = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_black, androidx.activity.k.d(context, R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), context.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        textView.setTypeface(createFromAsset);
        // Taps on the info label go to FableInfoClick with this fragment.
        ViewUtils.setOnClickTracked(textView, new FableInfoClick(this));
        // The FAQ label gets the same uppercase text, font and tracked click as the info label,
        // but with its own handler.
        TextView textView2 = fableSssBinding.briteTiaFaqText;
        String nullable2 = StringResources.get(R.string.label_fable_faq_text);
        String upperCase2 = nullable2.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase()");
        textView2.setText(upperCase2);
        Context context2 = textView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        Typeface createFromAsset2 = androidx.recyclerview.widget.g.e(context2, R.string.path_source_sans_pro_bold, androidx.activity.k.d(context2, R.string.path_source_opet_mobile, context2.getAssets(), "createFromAsset(...)"), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(androidx.activity.k.d(context2, R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context2, R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context2, R.string.path_source_sans_pro_light, androidx.activity.k.d(context2, R.string.path_source_sans_pro_italic, androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context2, R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context2, R.string.path_source_sans_pro_black, androidx.activity.k.d(context2, R.string.path_source_sans_pro_regular, androidx.activity.k.d(context2, R.string.path_source_sans_pro_bold_italic, context2.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), context2.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        textView2.setTypeface(createFromAsset2);
        ViewUtils.setOnClickTracked(textView2, new FableSssClick(this));
        ConstraintLayout constraintLayout = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clFableContent");
            // The content layout starts hidden, and nothing in this method shows it again.
            ViewUtils.hide(constraintLayout);

            binding.fableTitle.setText(StringResources.get(R.string.label_fable_myFables_text));
            binding.fableText.setText(StringResources.get(R.string.label_fable_myFables_detail_text));
            binding.totalEarnedFableTitle.setText(StringResources.get(R.string.label_fable_total_earned_fables_text));
            binding.opetMobileTitle.setText(StringResources.get(R.string.label_fable_opetMobile_text));

            OpetButton btnFableDiscover = binding.discoverButton;
            // Keeps the label's casing exactly as the string resource gives it.
            btnFableDiscover.setAllCaps(false);
            btnFableDiscover.setText(StringResources.get(R.string.label_fable_guest_button_title));
            btnFableDiscover.setBackground(toDrawable$app_storeRelease(R.drawable.rect_yellow_round));
            btnFableDiscover.setTextColor(toColor$app_storeRelease(R.color.color_brand_primary));
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The padding is 12dp at top and bottom and 22dp at left and right, converted to
            // pixels for the current density.
            int paddingTop = ViewFinder.dpToPx(requireContext, 12);
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            int paddingLeftRight = ViewFinder.dpToPx(requireContext2, 22);
            btnFableDiscover.setPadding(paddingLeftRight, paddingTop, paddingLeftRight, paddingTop);

            // This is the same view as btnFableDiscover; it and the container each get a tracked
            // click handler that receives this fragment.
            OpetButton obtnFableDiscover = binding.discoverButton;
            Intrinsics.checkNotNullExpressionValue(obtnFableDiscover, "obtnFableDiscover");
            ViewUtils.setOnClickTracked(obtnFableDiscover, new DalsaDexCategoriesClick(this));
            ConstraintLayout constraintLayout2 = binding.containerLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clFableContainer");
            ViewUtils.setOnClickTracked(constraintLayout2, new DalsaDexCategoriesTap(this));
            // If the lazy loader has not run yet, this first read creates the view model.
            FableMeViewModel model = (FableMeViewModel) this.viewModel.getValue();

            observeProgressState$app_storeRelease(model.getProgressState());

            LiveData viewState = model.getState();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            DalsaDexStateHandler fableMeStateHandler = new DalsaDexStateHandler(this);

            // Observing with the view's lifecycle owner ties delivery to the current view rather
            // than to the fragment.
            viewState.observe(viewLifecycleOwner, new RequestObserver(fableMeStateHandler, 8));
    }

    /**
     * Goes through the delegate, which binds requireView, so calling it before onViewCreated or
     * after the view is destroyed fails.
     */
    public final FragmentDalsaDexBinding getBinding() {
        return (FragmentDalsaDexBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Returns the factory or throws UninitializedPropertyAccessException; the throw null after
     * that call only gives Java a closing statement and is not reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public static final class Companion {}
}
