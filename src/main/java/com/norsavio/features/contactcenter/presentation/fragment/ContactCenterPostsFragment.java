/*
 * Shows the contact center posts screen: a header bar offset below the status bar, a ticket list
 * fed by CallTrackerViewModel, and a no-result view. ViewModelInitializer creates the view model
 * lazily from the host activity and the injected viewModelFactory. Fetching starts in
 * onTransitionAnimFinished, and only after a push transition. Results reach the screen through the
 * ticketList LiveData, which onViewCreated observes. While the fragment is resumed, it also
 * subscribes to the service error stream and keeps that subscription in its own composite
 * disposable.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import app.adapters.CallTrackerAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentContactCenterPostsBinding;

import kotlin.LazyKt;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import network.ServiceErrorController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.Lazy;

import app.contactcenter.listeners.PostsNoResultListener;
import app.contactcenter.listeners.PostsPrimaryButtonBinder;
import app.contactcenter.listeners.PostsResponseErrorHandler;
import app.contactcenter.listeners.PostsTicketsObserver;
import app.contactcenter.listeners.PostsTitleBinder;
import app.contactcenter.listeners.ThrowableLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import observers.ObserverWrapper;

import reactive.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import runtime.PropertyReference;
import runtime.ReflectionFactory;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.evroren.RxSubscribers;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import app.station.search.CallTrackerViewModel;
import app.station.search.TicketListErrorHandler;
import app.station.search.TicketListResponseHandler;

public final class ContactCenterPostsFragment extends Hilt_ContactCenterPostsFragment {
   public static final KProperty<Object>[] $$delegatedProperties;
   public static final ContactCenterPostsFragment.Companion Companion;
   /**
    * Built with PostsBindingFactory, which calls requireView, so the binding can only be read
    * while the view exists.
    */
   public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new PostsBindingFactory());
   public CallTrackerAdapter postsAdapter;
   /**
    * Assigned from outside before first use. getViewModelFactory throws if it is still null when
    * read.
    */
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Created on the first getValue, which happens in onViewCreated or onTransitionAnimFinished.
    * Both run after attach, which requireActivity needs.
    */
   public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this));
   public boolean hasLoaded;

   // Property metadata used by the view binding delegate.
   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference reference = new PropertyReference(ContactCenterPostsFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentContactCenterPostsBinding;");
      Objects.requireNonNull(ReflectionFactory.instance);
      properties[0] = reference;
      $$delegatedProperties = properties;
      Companion = new ContactCenterPostsFragment.Companion();
   }

   public ContactCenterPostsFragment() {
      super(new androidx.navigation.c_2());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Status bar padding is skipped here. onViewCreated instead adds the status bar height as a
      // top margin on the header bar.
      this.skipApplyStatusBarPadding();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Subscribes on the io scheduler and observes on the main thread, so the handlers run on the
      // UI thread and can touch views.
      Disposable disposable = RxSubscribers.subscribeObservable(ServiceErrorController.Companion.getErrorObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), ThrowableLogger.instance, new PostsResponseErrorHandler(this), 2);
      io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = this.getDisposable$app_storeRelease();
      Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
      // A new subscription is added on every onResume. The fragment's composite disposable holds
      // it, so that container decides when it is released.
      compositeDisposable.add(disposable);
   }

   @Override
   public void onTransitionAnimFinished(boolean isPush) {
      super.onTransitionAnimFinished(isPush);
      // Only push transitions fetch. Returning to this screen with a pop keeps the list already
      // held by the view model.
      if (isPush) {
         CallTrackerViewModel viewModel = (CallTrackerViewModel) this.viewModel$delegate.getValue();
         Observable tickets = viewModel.repository.fetchTickets();
         Scheduler io = Schedulers.io();
         Intrinsics.checkNotNullExpressionValue(io, "io(...)");
         // bindLifecycle receives the io scheduler for the fetch, and results come back on the
         // main thread. The two handlers receive the view model, which they then update.
         Disposable disposable = RxSubscribers.subscribeSingle(viewModel.bindLifecycle(tickets, io).observeOn(AndroidSchedulers.mainThread()), new TicketListErrorHandler(viewModel), new TicketListResponseHandler(viewModel));
         // This subscription lives in the view model's composite disposable, not the fragment's,
         // so it follows the view model's lifetime.
         CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
         Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
         compositeDisposable.add(disposable);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      SecondaryHeaderBar headerBar = this.getBinding().headerBar;
      headerBar.withPageTitle(PostsTitleBinder.instance);
      headerBar.withBackButton(new PostsPrimaryButtonBinder(this));
      ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
      Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
      // Reads the params, adds the status bar height to the top margin, then sets them back. The
      // header bar takes the changed margin only through setLayoutParams.
      ViewUtils.addTopMargin(layoutParams, this.getStatusBarHeight());
      headerBar.setLayoutParams(layoutParams);
      FragmentContactCenterPostsBinding binding = this.getBinding();
      NoResultView noResultView = binding.noResultView;
      noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_info_title));
      noResultView.setMessage(StringResources.getString(com.norsavio.R.string.label_emptyview_contactcenterposts_text));
      noResultView.setIcon(com.norsavio.R.drawable.illis_no_result);
      // The listener receives the whole binding, so it can adjust other views when the no-result
      // view's visibility changes.
      noResultView.setVisibilityChangedListener(new PostsNoResultListener(binding));
      CallTrackerViewModel viewModel = (CallTrackerViewModel) this.viewModel$delegate.getValue();
      // The progress state is handed to the base class, which observes it alongside the ticket
      // list.
      this.observeProgressState$app_storeRelease(viewModel.getProgressState());
      LiveData ticketList = viewModel.getTicketList();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      PostsTicketsObserver ticketsObserver = new PostsTicketsObserver(this);
      // Tied to the view lifecycle owner, so updates stop when the view is destroyed, and a
      // recreated view registers a fresh observer.
      ticketList.observe(viewLifecycleOwner, new ObserverWrapper(ticketsObserver, 3));
   }

   /**
    * 8 is View.GONE, so the hidden no-result view takes no layout space.
    */
   public static final void _access$hideNoResultView(ContactCenterPostsFragment fragment) {
      fragment.getBinding().noResultView.setVisibility(8);
   }

   /**
    * 0 is View.VISIBLE.
    */
   public static final void _access$showNoResultView(ContactCenterPostsFragment fragment) {
      fragment.getBinding().noResultView.setVisibility(0);
   }

   public final FragmentContactCenterPostsBinding getBinding() {
      return (FragmentContactCenterPostsBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   /**
    * Acts as a late-initialised property: it returns the injected factory, or throws
    * UninitializedPropertyAccessException if none is set yet.
    */
   public final ViewModelProvider.Factory getViewModelFactory() {
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory != null) {
         return factory;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
   }

   public static final class Companion {
   }

   /**
    * Backs viewModel$delegate. The Lazy runs invoke once and caches the resulting
    * CallTrackerViewModel.
    */
   static final class ViewModelInitializer extends Lambda implements Function0 {
      final ContactCenterPostsFragment fragment;

      public ViewModelInitializer(ContactCenterPostsFragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final Object invoke() {
         FragmentActivity activity = this.fragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
         return (CallTrackerViewModel) x0_2.a(activity, this.fragment.getViewModelFactory(), CallTrackerViewModel.class);
      }
   }
}
