/*
 * Shows BriteTia services in a RecyclerView, or a no-result view when the list is empty.
 * onViewCreated sets up the header bar and observes the view model's progress and state LiveData.
 * onTransitionAnimFinished starts the services request on a first-time creation. The view model is
 * built lazily from viewModelFactory, which injection must set before the first read. The binding
 * is read through a delegate backed by the created view.
 */
package com.norsavio.features.britetia.services.presentation;

import kotlin.LazyKt;

import app.assistance.BriteTiaServicesAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentBriteTiaServicesBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import gx.p_2;
import gx.u_2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.reflect.KProperty;

import app.features.FragmentLiveDataObserver;

import app.britetia.services.BriteTiaStateObserver;
import app.britetia.services.HeaderTextApplier;
import app.britetia.services.PrimaryButtonBinder;
import app.britetia.services.BriteTiaItemClickListener;

import kotlin.Lazy;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import app.britetia.BriteTiaAssistanceViewModel;
import app.britetia.ErrorCallback;
import app.britetia.ResponseCallback;

public final class BriteTiaServicesFragment extends Hilt_BriteTiaServicesFragment {
  public static final Companion Companion;
  
  public static final KProperty<Object>[] $$delegatedProperties;
  
  public final ViewBindingProperty binding$delegate;
  
  public final Lazy viewModel$delegate;
  
  public ViewModelProvider.Factory viewModelFactory;
  
  static {
    // The single KProperty entry is the key that getBinding passes to the binding delegate; it is
    // built once, when the class initializes.
    KProperty[] arrayOfKProperty = new KProperty[1];
    p_2 propertyReference = new p_2(BriteTiaServicesFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentBriteTiaServicesBinding;");
    Objects.requireNonNull(u_2.a);
    arrayOfKProperty[0] = propertyReference;
    $$delegatedProperties = arrayOfKProperty;
    Companion = new Companion();
  }
  
  public BriteTiaServicesFragment() {
    super(new c_2());
    // The delegate's factory binds requireView(), so the binding can only be read while a view
    // exists.
    this.binding$delegate = (ViewBindingProperty) qb.a_2.b0(this, new BriteTiaServicesFragment$BindingFactory());
    // Resolves the view model lazily through the injected factory.
    final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
      public ViewModelInitializer() {
        super(0);
      }
      
      @Override
      public final Object invoke() {
        // Runs on the first read of viewModel$delegate; getViewModelFactory throws until
        // viewModelFactory is set, so nothing may read the view model before injection.
        BriteTiaServicesFragment fragment = BriteTiaServicesFragment.this;
        ViewModelProvider.Factory factory = fragment.getViewModelFactory();
        // Scoping the provider to the fragment keeps one BriteTiaAssistanceViewModel in this
        // fragment's ViewModelStore, reused across configuration changes.
        return (BriteTiaAssistanceViewModel) new ViewModelProvider(fragment, factory).get(BriteTiaAssistanceViewModel.class);
      }
    }
    this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
  }
  
  // Shows the loaded services, or the empty state when there are none.
  public static final void access$setServicesRecyclerView(BriteTiaServicesFragment paramFragment, ArrayList paramList) {
    FragmentBriteTiaServicesBinding fragmentBriteTiaServicesBinding = paramFragment.getBinding();
    if (!paramList.isEmpty()) {
      // The adapter gets its own copy of the list, so later changes to paramList do not reach it;
      // taps go to a BriteTiaItemClickListener holding this fragment.
      fragmentBriteTiaServicesBinding.servicesRecycler.setAdapter(new BriteTiaServicesAdapter(new ArrayList<>(paramList), new BriteTiaItemClickListener(paramFragment)));
    } else {
      paramFragment.showEmptyState();
    }
  }
  
  public final FragmentBriteTiaServicesBinding getBinding() {
    return (FragmentBriteTiaServicesBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
  }
  
  public final void showEmptyState() {
    FragmentBriteTiaServicesBinding fragmentBriteTiaServicesBinding = getBinding();
    RecyclerView recyclerView = fragmentBriteTiaServicesBinding.servicesRecycler;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvServices");
    ViewUtils.hide((View)recyclerView);
    NoResultView noResultView = fragmentBriteTiaServicesBinding.noResultView;
    // The message is the generic API error text, even when the list was only empty.
    noResultView.setTitle(StringResources.getString(R.string.label_emptyview_info_title));
    noResultView.setMessage(StringResources.getString(R.string.error_api_generic_message));
    noResultView.setIcon(R.drawable.illis_no_result);
    // 0 is View.VISIBLE; the view is shown only after its title, message and icon are set.
    noResultView.setVisibility(0);
  }
  
  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Works with onViewCreated, which offsets only the header bar by getStatusBarHeight().
    skipApplyStatusBarPadding();
  }
  
  @Override
  public void onTransitionAnimFinished(boolean paramBoolean) {
    super.onTransitionAnimFinished(paramBoolean);
    // The request starts only when the flag is true and isFirstTimeCreation$app_storeRelease()
    // holds; any other call does nothing.
    if (paramBoolean && isFirstTimeCreation$app_storeRelease()) {
      BriteTiaAssistanceViewModel briteTiaAssistanceViewModel = (BriteTiaAssistanceViewModel)this.viewModel$delegate.getValue();
      // The repository source goes to bindLifecycle with the io scheduler, and the main-thread
      // scheduler is applied next; errors go to ErrorCallback and responses to ResponseCallback,
      // both holding the view model.
      vv.i_2 observable = briteTiaAssistanceViewModel.repository.getServices();
      io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
      Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
      io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(briteTiaAssistanceViewModel.bindLifecycle(observable, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new ErrorCallback(briteTiaAssistanceViewModel), new ResponseCallback(briteTiaAssistanceViewModel));
      wv.a_2 compositeDisposable = briteTiaAssistanceViewModel.compositeDisposable;
      Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
      // The Disposable goes to the view model's compositeDisposable, not to a field of this
      // fragment.
      compositeDisposable.d(disposable);
    } 
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    super.onViewCreated(paramView, paramBundle);
    SecondaryHeaderBar headerBar = getBinding().headerBar;
    headerBar.withPageTitle(HeaderTextApplier.INSTANCE);
    headerBar.withBackButton(new PrimaryButtonBinder(this));
    // The params are changed and then set back, because setLayoutParams is what makes the view lay
    // out again with the added top margin.
    ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
    Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
    ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
    headerBar.setLayoutParams(layoutParams);
    FragmentBriteTiaServicesBinding fragmentBriteTiaServicesBinding = getBinding();
    BriteTiaAssistanceViewModel briteTiaAssistanceViewModel = (BriteTiaAssistanceViewModel)this.viewModel$delegate.getValue();
    observeProgressState$app_storeRelease(briteTiaAssistanceViewModel.getProgressState());
    LiveData liveData = briteTiaAssistanceViewModel.getState();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    BriteTiaStateObserver stateObserver = new BriteTiaStateObserver(this);
    // Observing with getViewLifecycleOwner stops updates once this view is destroyed; a new view
    // registers a new observer.
    liveData.observe(lifecycleOwner, new FragmentLiveDataObserver(stateObserver, 4));
  }
  
  public final ViewModelProvider.Factory getViewModelFactory() {
    // Nothing in this class sets viewModelFactory; until it is set, this throws
    // UninitializedPropertyAccessException and the throw null is never reached.
    ViewModelProvider.Factory factory = this.viewModelFactory;
    if (factory != null)
      return factory; 
    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    throw null;
  }
  
  public static final class Companion {}
}
