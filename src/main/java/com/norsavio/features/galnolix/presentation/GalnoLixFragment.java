/*
 * Shows the list of records. onViewCreated sets up the header and list spacing, observes the view
 * model's progress and state, and then requests the full list. Given the loaded items,
 * setRecyclerView installs a fresh adapter wired to a ResponseClickListener, which opens the
 * detail screen for a tapped item, plus a vertical layout manager. The view model is created
 * lazily from the hosting activity and the injected factory, so the factory must be set before the
 * view is created.
 */
package com.norsavio.features.galnolix.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.FragmentLiveDataObserver;
import app.opet.service.OpetServiceHolder;
import app.galnolix.ListErrorHandler;
import app.galnolix.ListResponseHandler;
import app.galnolix.GalnoLixViewModel;
import app.ui.decoration.GridSpacingItemDecoration;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.dratelix.data.model.GalnoLixResponse;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentGalnoLixBinding;

import features.galnolix.ui.ListPrimaryButtonBinder;
import features.galnolix.ui.ListTitleBinder;
import features.galnolix.ui.RecyclerViewBinder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import social.responsibility.adapter.GalnoLixAdapter;

public final class GalnoLixFragment extends Hilt_GalnoLixFragment {

    public static final GalnoLixCompanion Companion;

    /**
     * The delegate builds the binding on demand from the root view through GalnoLixBindingFactory,
     * so getBinding works only while the view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new GalnoLixBindingFactory());

    public ViewModelProvider.Factory viewModelFactoryField;

    /**
     * Resolved on the first getValue in onViewCreated and reused for the fragment's lifetime.
     */
    public final Lazy viewModelLazy;

    public static final KProperty<Object>[] bindingProperties;

    public static final class GalnoLixCompanion {}

    private final class ViewModelInitializer extends Lambda<GalnoLixViewModel> implements Function0<GalnoLixViewModel> {

        ViewModelInitializer() {
            super(0);
        }

        @Override
        public GalnoLixViewModel invoke() {
            FragmentActivity activity = requireActivity();
            // requireActivity throws when the fragment is detached, so the view model can only be
            // resolved while attached.
            return (GalnoLixViewModel) x0_2.a(activity, getViewModelFactory(), GalnoLixViewModel.class);
        }
    }

    static {
        bindingProperties = new KProperty[]{new gx.p_2(GalnoLixFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentGalnoLixBinding;")};
        Companion = new GalnoLixCompanion();
    }

    public GalnoLixFragment() {
        super(new androidx.navigation.c_2());
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Replaces the adapter on every call instead of updating the existing one. The list is copied
     * first, so later changes to the caller's list do not reach the adapter.
     */
    public static final void setRecyclerView(GalnoLixFragment fragment, ArrayList list) {
        RecyclerView recyclerView = fragment.getBinding().recyclerView;
        ArrayList items = new ArrayList<>(list);
        ResponseClickListener clickListener = new ResponseClickListener(fragment);
        recyclerView.setAdapter(new GalnoLixAdapter(items, false, clickListener));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
        // reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 1, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SecondaryHeaderBar headerBar = getBinding().headerBar;
        headerBar.withPageTitle(ListTitleBinder.INSTANCE);
        headerBar.withBackButton(new ListPrimaryButtonBinder(this));
        RecyclerView rvGalnoLix = getBinding().recyclerView;
        // getDimension returns pixels as a float, and the cast truncates, so 16.5 becomes 16.
        int spacing = (int) rvGalnoLix.getResources().getDimension(com.norsavio.R.dimen.spacing_component_2x);
        rvGalnoLix.addItemDecoration(new GridSpacingItemDecoration(spacing, spacing, spacing, 0, 0, 240));
        GalnoLixViewModel viewModel = (GalnoLixViewModel) viewModelLazy.getValue();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        LiveData galnoLix = viewModel.getStateLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RecyclerViewBinder recyclerViewBinder = new RecyclerViewBinder(this);
        // Updates reach RecyclerViewBinder only while the view lifecycle is active, and the
        // observer is removed when the view is destroyed.
        Observer observerImpl = new FragmentLiveDataObserver(recyclerViewBinder, 13);
        galnoLix.observe(viewLifecycleOwner, observerImpl);
        // The list request is sent after the observers are registered, and again whenever the view
        // is recreated.
        GalnoLixViewModel viewModel1 = (GalnoLixViewModel) viewModelLazy.getValue();
        OpetServiceHolder repository = viewModel1.repository;
        vv.i_2<app.retrofit.y_2<ArrayList<GalnoLixResponse>>> request = repository.opetService.getSocialResponsibilities(null);
        io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        io.reactivex.rxjava3.disposables.Disposable subscription = kw.a_2.b(viewModel1.wrapRequest(request, ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                new ListErrorHandler(viewModel1), new ListResponseHandler(viewModel1));
        // The subscription goes into the view model's composite disposable, which outlives this
        // view.
        viewModel1.compositeDisposable.d(subscription);
    }

    public final FragmentGalnoLixBinding getBinding() {
        // Throws when no view exists, because the binding factory uses requireView.
        return (FragmentGalnoLixBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactoryField;
        // Reading the factory before it has been set throws instead of returning null; the throw
        // null after it is never reached.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }
}
