/*
 * Shows the list of fable categories that have a positive count, or an empty-state view when none
 * do. The view model is built lazily from the host activity and the injected viewModelFactory, so
 * it is first resolved only after the fragment is attached. After the intro transition of the
 * first creation, onTransitionAnimFinished starts the category request and hands its Disposable to
 * the view model's compositeDisposable. onViewCreated sets up the header bar and observes the
 * progress and categories LiveData with the view lifecycle. access$setFableCategoryList filters a
 * list and either installs a new BeldaDexAdapter or calls showEmptyState, whose listener keeps the
 * list hidden while the empty view is shown.
 */
package com.norsavio.features.fable.categories.presentation;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import fable2.BeldaDexAdapter;
import app.fable3.BeldaDexErrorHandler;
import app.fable3.BeldaDexSuccessHandler;
import app.fable3.BeldaDexViewModel;
import observer.ObserverAdapter;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import com.dratelix.data.model.BeldaDexResponse;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentBeldaDexBinding;

import kotlin.jvm.internal.Intrinsics;

import prilemex.BeldaDexActionObserver;
import beldadex.FableCategoryClickListener;
import prilemex.MyFablesTitleBinder;
import prilemex.PrimaryButtonClickBinder;

import kotlin.jvm.internal.Lambda;
import gx.p_2;
import gx.u_2;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Objects;

public final class BeldaDexFragment extends Hilt_BeldaDexFragment {
    /**
     * Holds one entry, and getBinding passes element 0 to the binding delegate, so this array and
     * the static block below must stay in step.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion companion = new Companion();
    /**
     * Must be assigned before the view model is first read; otherwise getViewModelFactory throws
     * an uninitialized-property exception.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Built through BindingFactory from requireView, so reading it works only while the fragment's
     * view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) qb.a_2.b0(this, new BindingFactory());
    public final kotlin.Lazy viewModel;

    // Property metadata used by the view binding delegate
    static {
        KProperty[] properties = new KProperty[1];
        p_2 property = new p_2(BeldaDexFragment.class,
                "getBinding()Lcom/norsavio/databinding/FragmentBeldaDexBinding;");
        Objects.requireNonNull(u_2.a);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public BeldaDexFragment() {
        super(new c_2());
        final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = BeldaDexFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return (BeldaDexViewModel) x0_2.a(activity,
                        BeldaDexFragment.this.getViewModelFactory(), BeldaDexViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // Deferring creation keeps requireActivity out of the constructor; the first read happens
        // in onViewCreated or onTransitionAnimFinished, when an activity is attached.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Every element must be a BeldaDexResponse or the cast throws. A null count counts as
     * zero: counts [3, 0, null] keep only the first entry.
     */
    public static final void access$setFableCategoryList(BeldaDexFragment fragment, ArrayList list) {
        // A null fragment fails here with NullPointerException before the list is touched.
        Objects.requireNonNull(fragment);
        // Only categories with a positive count are shown
        ArrayList filtered = new ArrayList<>();
        for (Object item : list) {
            BeldaDexResponse response = (BeldaDexResponse) item;
            boolean hasItems;
            // A null count takes the else branch, so the Integer is never unboxed when it is null.
            if (response.getCount() != null) {
                Integer count = response.getCount();
                Intrinsics.checkNotNull(count);
                hasItems = count.intValue() > 0;
            } else {
                hasItems = false;
            }
            if (hasItems) {
                filtered.add(item);
            }
        }
        FragmentBeldaDexBinding fragmentBinding = fragment.getBinding();
        // Example: counts [0, null] leave filtered empty, so the else branch shows the empty state
        // instead of an adapter.
        if (!filtered.isEmpty()) {
            // The empty view is hidden before the list is made visible, so an earlier empty state
            // is cleared when data arrives.
            fragment.getBinding().noResultView.hide();
            RecyclerView categoriesList = fragmentBinding.categoriesList;
            categoriesList.setVisibility(0);
            // Each call replaces the adapter with a new one built from the filtered list rather
            // than updating the old adapter.
            categoriesList.setAdapter(new BeldaDexAdapter(filtered, new prilemex.BeldaDexResponseListener(fragment)));
        } else {
            fragment.showEmptyState();
        }
    }

    public final FragmentBeldaDexBinding getBinding() {
        return (FragmentBeldaDexBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            // throwUninitializedPropertyAccessException always throws; the throw after it is never
            // reached and only lets this branch end without a return value.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        return factory;
    }

    public final void showEmptyState() {
        NoResultView noResultView = this.getBinding().noResultView;
        noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.getString(com.norsavio.R.string.label_emptyview_fable_text));
        noResultView.setIcon(com.norsavio.R.drawable.illis_no_result);
        // The list's visibility is driven only by these callbacks: GONE (8) while the empty view
        // is shown and VISIBLE (0) when it is hidden.
        noResultView.setVisibilityChangedListener(new NoResultView.VisibilityListener() {
            @Override
            public final void onHidden() {
                BeldaDexFragment.this.getBinding().categoriesList.setVisibility(0);
            }

            @Override
            public final void onShown() {
                BeldaDexFragment.this.getBinding().categoriesList.setVisibility(8);
            }
        });
        // This only makes the empty view visible; the list is hidden solely through the onShown
        // callback above, not by this method directly.
        noResultView.setVisibility(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar height is instead added to the header bar's top margin in onViewCreated.
        this.skipApplyStatusBarPadding();
    }

    @Override
    public void onTransitionAnimFinished(boolean isIntro) {
        super.onTransitionAnimFinished(isIntro);
        // The request runs only when isIntro is true and isFirstTimeCreation$app_storeRelease
        // reports true, so ending a later transition does not fetch the categories again.
        if (isIntro && this.isFirstTimeCreation$app_storeRelease()) {
            BeldaDexViewModel value = (BeldaDexViewModel) this.viewModel.getValue();
            // The categories call from the view model's repository service is given the io
            // scheduler and then the Android main-thread scheduler. Errors go to
            // BeldaDexErrorHandler and results go to BeldaDexSuccessHandler, and both handlers are
            // bound to the view model.
            vv.i_2 categories = value.repository.opetService.getTaleCategories();
            io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
            Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
            io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(value.applyScheduler(categories, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                    new BeldaDexErrorHandler(value), new BeldaDexSuccessHandler(value));
            // The resulting Disposable is kept in the view model's compositeDisposable rather than
            // in this fragment.
            wv.a_2 compositeDisposable = value.compositeDisposable;
            Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
            compositeDisposable.d(disposable);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentBeldaDexBinding fragmentBinding = this.getBinding();
        SecondaryHeaderBar headerBar = fragmentBinding.headerBar;
        headerBar.withPageTitle(MyFablesTitleBinder.INSTANCE);
        headerBar.withBackButton(new PrimaryButtonClickBinder(this));
        ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // The header bar's top margin takes the status bar height, which replaces the padding
        // skipped in onCreate.
        ViewUtils.addTopMargin(layoutParams, this.getStatusBarHeight());
        // Reassigning the edited params makes the view request a new layout; editing them in place
        // alone would not.
        headerBar.setLayoutParams(layoutParams);
        BeldaDexViewModel value = (BeldaDexViewModel) this.viewModel.getValue();
        this.observeProgressState$app_storeRelease(value.getProgressState());
        LiveData categoriesState = value.getCategoriesState();
        // Observing with the view lifecycle owner stops delivery after onDestroyView, when
        // getBinding could no longer read the view.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        BeldaDexActionObserver observer = new BeldaDexActionObserver(this);
        categoriesState.observe(owner, new ObserverAdapter(observer, 7));
    }

    /**
     * Empty holder; BeldaDexRoute only checks it for null before creating the fragment.
     */
    public static final class Companion {
    }
}
