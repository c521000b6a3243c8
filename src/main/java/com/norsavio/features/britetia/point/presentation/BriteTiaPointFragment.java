/*
 * Shows the signed-in member's points in a list under a header bar. The view binding comes from a
 * delegate built with BriteTiaPointFragment$BindingFactory and keyed by the static property array.
 * The view model is created lazily from the factory held in viewModelFactory. onViewCreated sets
 * up the header, observes the view model's progress state, and fills the recycler only when the
 * member has at least one point entry.
 */
package com.norsavio.features.britetia.point.presentation;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.dratelix.data.model.BriteTiaMemberResponse;
import com.dratelix.data.model.BriteTiaPoints;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentBriteTiaPointBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import gx.p_2;
import gx.u_2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.reflect.KProperty;

import qb.UriParser;

import app.imageloading.ViewUtils;

import viewmodel.BlueChipLandingViewModel;

import kotlin.Lazy;

import auth.AuthManager;

import app.tormevia.BriteTiaPointButtonBinder;
import app.tormevia.BriteTiaPointTitleSetter;

import tormevia.BriteTiaPointsAdapter;

/**
 * Lists the signed-in member's points taken from AuthManager.briteTiaMember.
 */
public final class BriteTiaPointFragment extends Hilt_BriteTiaPointFragment {
    /**
     * Holds the one property reference that getBinding passes to the binding delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion companion;
    public ViewModelProvider.Factory viewModelFactory;
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) UriParser.viewBinding(this, new BriteTiaPointFragment$BindingFactory());
    /**
     * Resolved on first getValue in onViewCreated; by then viewModelFactory must be set, since
     * getViewModelFactory throws when it is null.
     */
    public final Lazy viewModelLazy;

    public BriteTiaPointFragment() {
        super(new c_2());
        final class ViewModelProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BriteTiaPointFragment fragment = BriteTiaPointFragment.this;
                ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                // Scoped to this fragment, so repeat lookups for the same fragment return the same
                // view model.
                return (BlueChipLandingViewModel) new ViewModelProvider(fragment, factory).get(BlueChipLandingViewModel.class);
            }

            public ViewModelProducer() {
                super(0);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelProducer());
    }

    static {
        // Property reference used by the binding delegate lookup.
        KProperty[] properties = new KProperty[1];
        p_2 property = new p_2(BriteTiaPointFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentBriteTiaPointBinding;");
        Objects.requireNonNull(u_2.a);
        properties[0] = property;
        delegatedProperties = properties;
        companion = new Companion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status-bar padding is skipped here because onViewCreated adds a top margin of the
        // status-bar height to the header instead.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SecondaryHeaderBar headerBar = getBinding().headerBar;
        headerBar.withPageTitle(BriteTiaPointTitleSetter.INSTANCE);
        headerBar.withBackButton(new BriteTiaPointButtonBinder(this));
        ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // The layout params are changed in place and then reassigned, so the new margin takes
        // effect.
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        headerBar.setLayoutParams(layoutParams);
        getBinding();
        // This is the first getValue on the lazy, so the view model is created at this point.
        observeProgressState$app_storeRelease(((BlueChipLandingViewModel) this.viewModelLazy.getValue()).getProgressState());
        AuthManager.AuthStateHolder authStateHolder = AuthManager.stateHolder;
        BriteTiaMemberResponse britetiaImpl = AuthManager.briteTiaMember;
        // With no member, or with a null or empty points list, the recycler is left as inflated
        // and hideHud is not called.
        if (britetiaImpl != null) {
            ArrayList<BriteTiaPoints> arrayList = britetiaImpl.getPoints();
            FragmentBriteTiaPointBinding binding = getBinding();
            if (arrayList != null && !arrayList.isEmpty()) {
                hideHud$app_storeRelease();
                RecyclerView pointRecycler = binding.pointRecycler;
                // 0 is View.VISIBLE.
                pointRecycler.setVisibility(0);
                pointRecycler.setNestedScrollingEnabled(true);
                pointRecycler.setHasFixedSize(false);
                pointRecycler.setAdapter(new BriteTiaPointsAdapter(arrayList));
            }
        }
    }

    public final FragmentBriteTiaPointBinding getBinding() {
        // Looks up the binding through the delegate with the one stored property reference; it is
        // valid only while the view exists, since the factory calls requireView.
        return (FragmentBriteTiaPointBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            // Throws when viewModelFactory was never set; the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    @Override
    public void onTransitionAnimFinished(boolean enableTransition) {
        super.onTransitionAnimFinished(enableTransition);
    }

    public static final class Companion {
    }
}
