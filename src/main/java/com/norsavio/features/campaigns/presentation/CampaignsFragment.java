/*
 * Lists campaigns by category tab, with a search field, an empty-state view and a header that
 * changes with the user's state. onViewCreated wires the views, and onResume subscribes to three
 * Rx streams on the main thread: the global view state, the view model's campaigns results and
 * service errors. Each subscription goes into the base class's CompositeDisposable. Campaign
 * results reach setFilteredCampaignViews, which builds the tab list, and state changes reach
 * applyState. That method refreshes the header and reloads the campaigns, as does a matching
 * activity result. The view model is created lazily from the activity and the injected factory.
 */
package com.norsavio.features.campaigns.presentation;

import category.CategoryTabAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.campaigns.CampaignsEditorActionListener;
import app.campaigns.CampaignsErrorHandler;
import app.campaigns.CampaignsFetchErrorHandler;
import app.campaigns.CampaignsFilterResultHandler;
import app.campaigns.CampaignsLogErrorAction;
import app.campaigns.CampaignsSearchFocusListener;
import app.campaigns.CampaignsSearchTextWatcher;
import app.campaigns.CampaignsStateApplier;
import app.campaigns.CampaignsViewStateErrorLogger;
import app.campaigns.RecyclerViewLayoutListener;

import app.campaign.category.CampaignCategory;

import kotlin.jvm.internal.Intrinsics;

import app.campaign3.FragmentClickListener;

import kotlin.collections.CollectionsKt;

import com.dratelix.data.model.CampaignsResponse;
import com.dratelix.data.model.CategoryResponse;
import com.norsavio.core.platform.ViewStateManager;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.databinding.FragmentCampaignsBinding;

import compat.DrawableResolver;

import app.ui.decoration.GridSpacingItemDecoration;

import delegates.UriParser;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import network.ServiceErrorController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.listeners.CallbackHolder;

import input.BackKeyPressHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import runtime.PropertyReference;

import io.reactivex.rxjava3.schedulers.Schedulers;

import auth.AuthManager;

import viewstate.CampaignDetailView;
import viewstate.CampaignDetailViewState;

import app.evroren.RxSubscribers;

import support.ViewFinder;

import app.core.UserRole;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import app.allowance.CampaignsViewModel;

public final class CampaignsFragment extends Hilt_CampaignsFragment implements CampaignDetailView {
   public static final KProperty<Object>[] delegatedProperties;
   public static final Companion Companion;
   /**
    * Must be set before getViewModel is first called; getViewModelFactory throws if it is still
    * null.
    */
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Stays true for the life of this instance, so only the first onResume starts a load.
    */
   public boolean campaignsLoaded;
   public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) UriParser.viewBinding(this,
         new CampaignsFragment$BindingFactory());
   /**
    * Creates the view model on first getValue only; later calls return the same instance.
    */
   public final Lazy viewModelLazy;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference bindingProperty = new PropertyReference(CampaignsFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentCampaignsBinding;");
      properties[0] = bindingProperty;
      delegatedProperties = properties;
      Companion = new Companion();
   }

   public CampaignsFragment() {
      super(new androidx.navigation.c_2());
      final class ViewModelProducer extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            // Needs the fragment to be attached, so the first getViewModel call must come after
            // onAttach.
            FragmentActivity activity = CampaignsFragment.this.requireActivity();
            return (CampaignsViewModel) x0_2.a(activity, CampaignsFragment.this.getViewModelFactory(), CampaignsViewModel.class);
         }

         public ViewModelProducer() {
            super(0);
         }
      }
      this.viewModelLazy = LazyKt.lazy(new ViewModelProducer());
   }

   /**
    * Builds the tab list in a fixed order: "all users", then "for you" only for members, then
    * "targeted", then the server categories in server order. For example, three server categories
    * give six tabs for a member and five otherwise.
    */
   public static final void setFilteredCampaignViews(CampaignsFragment fragment, CampaignsViewModel.CampaignsData result) {
      // Initializes the lazily created view model.
      fragment.getViewModel();
      ArrayList<CategoryResponse> categories = result.categories;
      CategoryResponse[] leadingCategories = new CategoryResponse[1];
      CampaignCategory.AllUsersCategory primary = CampaignCategory.AllUsersCategory.INSTANCE;
      String primaryId = CampaignCategory.AllUsersCategory.key;
      String primaryTitle = CampaignCategory.AllUsersCategory.label;
      leadingCategories[0] = new CategoryResponse(primaryTitle, primaryId, null);
      ArrayList list = CollectionsKt.arrayListOf(leadingCategories);
      AuthManager.Companion session = AuthManager.Companion;
      // Reads the global role when the result arrives, so the tab set follows the role at that
      // moment.
      if (AuthManager.userRole == AuthManager.UserRole.MEMBER) {
         CampaignCategory.ForYouCategory membersOnly = CampaignCategory.ForYouCategory.INSTANCE;
         String membersId = CampaignCategory.ForYouCategory.key;
         String membersTitle = CampaignCategory.ForYouCategory.label;
         String membersIcon = CampaignCategory.ForYouCategory.icon;
         list.add(new CategoryResponse(membersTitle, membersId, membersIcon));
      }
      CampaignCategory.TargetedCategory secondary = CampaignCategory.TargetedCategory.INSTANCE;
      String secondaryId = CampaignCategory.TargetedCategory.key;
      String secondaryTitle = CampaignCategory.TargetedCategory.label;
      list.add(new CategoryResponse(secondaryTitle, secondaryId, null));
      list.addAll(categories);
      HashMap<String, List<CampaignsResponse>> campaignsByCategory = result.campaignsHashMap;
      RecyclerView rcCampaignsTab = fragment.getBinding().rcCampaignsTab;
      // The adapter gets the whole category-to-campaigns map together with the tab list, so
      // switching tabs needs no new request.
      rcCampaignsTab.setAdapter(new CategoryTabAdapter(list, new CallbackHolder(campaignsByCategory, rcCampaignsTab, fragment)));
      // Resets to the first tab, "all users", because each new result replaces the adapter.
      rcCampaignsTab.scrollToPosition(0);
      rcCampaignsTab.getViewTreeObserver().addOnGlobalLayoutListener(new RecyclerViewLayoutListener(rcCampaignsTab));
   }

   /**
    * Sets the title and back button, then picks the secondary header view by state. GUEST hides
    * it, MEMBER shows a present icon with a tracked click, and any other value leaves it as it
    * was.
    */
   public final void applyHeaderState(CampaignDetailViewState state) {
      SecondaryHeaderBar headerBar = this.getBinding().headerBar;
      headerBar.withPageTitle(CampaignsFragment$TitleStyler.INSTANCE);
      final class BackButtonConfigurer extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object o) {
            View view = (FontTextView) o;
            CampaignsFragment fragment = CampaignsFragment.this;
            view.setOnClickListener(new FragmentClickListener(fragment, 4));
            return Unit.INSTANCE;
         }

         public BackButtonConfigurer() {
            super(1);
         }
      }
      headerBar.withBackButton(new BackButtonConfigurer());
      // Compared by reference against the UserRole constants, so only those exact instances match.
      if (state == UserRole.GUEST) {
         headerBar.withSecondaryView(CampaignsFragment$SecondaryViewHider.INSTANCE);
      } else if (state == UserRole.MEMBER) {
         final class SecondaryViewConfigurer extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
               TextView view = (TextView) o;
               Context context = CampaignsFragment.this.requireContext();
               view.setCompoundDrawablesRelativeWithIntrinsicBounds(ViewFinder.getDrawable(com.norsavio.R.drawable.ic_present_blue,
                     context), null, null, null);
               ViewUtils.setOnClickTracked(view, new CampaignsClickAction(CampaignsFragment.this, view));
               return Unit.INSTANCE;
            }

            public SecondaryViewConfigurer() {
               super(1);
            }
         }
         headerBar.withSecondaryView(new SecondaryViewConfigurer());
      }
   }

   /**
    * With true, the empty view is the category-empty message and hides both search and list while
    * shown. With false it is the search-empty message and keeps the search field visible, so the
    * query can still be edited. In both cases hiding the empty view makes search and list visible
    * again.
    */
   public final void updateEmptyView(boolean isInitialEmpty) {
      NoResultView noResultView = this.getBinding().noResultView;
      if (isInitialEmpty) {
         noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_info_title));
         noResultView.setMessage(StringResources.getString(com.norsavio.R.string.label_emptyview_campaigns_category_text));
         noResultView.setVisibilityChangedListener(new NoResultView.VisibilityListener() {
            @Override
            public final void onShown() {
               // 8 is View.GONE and 0 is View.VISIBLE in these listeners.
               CampaignsFragment.this.getBinding().slivSearch.setVisibility(8);
               CampaignsFragment.this.getBinding().rcCampaigns.setVisibility(8);
            }

            @Override
            public final void onHidden() {
               CampaignsFragment.this.getBinding().slivSearch.setVisibility(0);
               CampaignsFragment.this.getBinding().rcCampaigns.setVisibility(0);
            }
         });
      } else {
         noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_generic_title));
         noResultView.setMessage(StringResources.getString(com.norsavio.R.string.label_emptyview_campaigns_search_text));
         noResultView.setVisibilityChangedListener(new NoResultView.VisibilityListener() {
            @Override
            public final void onShown() {
               CampaignsFragment.this.getBinding().slivSearch.setVisibility(0);
               CampaignsFragment.this.getBinding().rcCampaigns.setVisibility(8);
            }

            @Override
            public final void onHidden() {
               CampaignsFragment.this.getBinding().slivSearch.setVisibility(0);
               CampaignsFragment.this.getBinding().rcCampaigns.setVisibility(0);
            }
         });
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // 1881: request whose result may ask for the campaigns to be fetched again.
      if (requestCode == 1881 && resultCode == -1 && data != null) {
         boolean shouldReFetch = data.getBooleanExtra("SHOULD_RE_FETCH_CAMPAIGNS", false);
         ViewStateManager.StateAccess companion = ViewStateManager.subjects;
         CampaignDetailViewState currentState = ViewStateManager.currentRole;
         Unit result;
         // At most one load runs. Take SHOULD_RE_FETCH_CAMPAIGNS true: a new state goes to
         // applyState, whose callback also loads, while an unchanged state loads here directly.
         if (currentState != null) {
            if (this.isNewState$app_storeRelease(currentState)) {
               this.applyState(currentState);
            } else if (shouldReFetch) {
               this.getViewModel().loadCampaigns();
            }
            result = Unit.INSTANCE;
         } else {
            result = null;
         }
         // result is null only when there is no current state, so this path covers only that case.
         if (result == null && shouldReFetch) {
            this.getViewModel().loadCampaigns();
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Subscribed on every resume, so each resume adds another disposable to the shared
      // composite.
      Observable stateSubject = ViewStateManager.subjects.getStateSubject();
      Scheduler io = Schedulers.io();
      Disposable stateDisposable = RxSubscribers.subscribe$default(stateSubject.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()),
            new CampaignsViewStateErrorLogger(this), new CampaignsStateApplier(this), 2);
      CompositeDisposable stateDisposables = this.getDisposable$app_storeRelease();
      stateDisposables.add(stateDisposable);
      CampaignsViewModel viewModel = this.getViewModel();
      this.observeProgressState$app_storeRelease(viewModel.getProgressState());
      // The handler is subscribed before the first load below is started, so it is in place when
      // that result arrives.
      Disposable campaignsDisposable = RxSubscribers.subscribe$default(viewModel.campaignsSubject.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()),
            new CampaignsFetchErrorHandler(this), new CampaignsFilterResultHandler(this), 2);
      CompositeDisposable campaignsDisposables = this.getDisposable$app_storeRelease();
      campaignsDisposables.add(campaignsDisposable);
      // Later resumes reuse whatever the view model already emits instead of loading again.
      if (!this.campaignsLoaded) {
         this.campaignsLoaded = true;
         this.getViewModel().loadCampaigns();
      }
      // Service errors come from a global stream, so errors raised elsewhere also reach this
      // screen while it is subscribed.
      Disposable errorsDisposable = RxSubscribers.subscribe$default(ServiceErrorController.Companion.getErrors().subscribeOn(io).observeOn(AndroidSchedulers.mainThread()),
            CampaignsLogErrorAction.INSTANCE, new CampaignsErrorHandler(this), 2);
      CompositeDisposable errorsDisposables = this.getDisposable$app_storeRelease();
      errorsDisposables.add(errorsDisposable);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Binds progress to the view model, which creates it through the lazy producer if this is
      // the first access.
      this.attachProgressObservable$app_storeRelease(this.getViewModel());
      this.getBinding().getRoot().setOnFocusChangeListener(new CampaignsSearchFocusListener(this));
      SingleLineInputView slivSearch = this.getBinding().slivSearch;
      Context context = this.requireContext();
      Object resolverLock = DrawableResolver.LOCK;
      slivSearch.setCompoundDrawablesWithIntrinsicBounds(null, null,
            DrawableResolver.DrawableLoader.load(context, com.norsavio.R.drawable.ic_search_blue), null);
      slivSearch.setHint(StringResources.getString(com.norsavio.R.string.placeholder_search_text));
      slivSearch.addTextChangedListener(new CampaignsSearchTextWatcher(this));
      slivSearch.setOnBackKeyPressListener(new BackKeyPressHandler(this, 12));
      slivSearch.setOnEditorActionListener(new CampaignsEditorActionListener(this));
      RecyclerView rcCampaignsTabs = this.getBinding().rcCampaignsTab;
      int spacing = rcCampaignsTabs.getResources().getDimensionPixelOffset(com.norsavio.R.dimen.spacing_component_1x);
      int topSpacing = rcCampaignsTabs.getResources().getDimensionPixelOffset(com.norsavio.R.dimen.spacing_component_2x);
      // The tab row gets smaller 1x horizontal spacing and 2x spacing for its two edge values.
      rcCampaignsTabs.addItemDecoration(new GridSpacingItemDecoration(spacing, 0, 0, topSpacing, topSpacing, 174));
      RecyclerView rcCampaigns = this.getBinding().rcCampaigns;
      // getDimension returns a float and the cast cuts off the fraction, so a value of 16.5 px
      // becomes 16.
      int spacing2 = (int) rcCampaigns.getResources().getDimension(com.norsavio.R.dimen.spacing_component_2x);
      rcCampaigns.addItemDecoration(new GridSpacingItemDecoration(spacing2, spacing2, spacing2, 0, 0, 240));
      // Builds the header from the state known at view creation; later changes arrive through
      // applyState.
      this.applyHeaderState(this.getCurrentViewState$app_storeRelease());
   }

   @Override
   public void applyState(CampaignDetailViewState viewState) {
      final class HeaderStateApplier extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object o) {
            CampaignDetailViewState state = (CampaignDetailViewState) o;
            CampaignsFragment.this.applyHeaderState(state);
            CampaignsFragment.this.getViewModel().loadCampaigns();
            return Unit.INSTANCE;
         }

         public HeaderStateApplier() {
            super(1);
         }
      }
      // The callback runs only when isNewState$app_storeRelease accepts the state, and it then
      // updates the header and reloads.
      this.isNewState$app_storeRelease(viewState, new HeaderStateApplier());
   }

   /**
    * Valid only while the view exists, because the delegate binds requireView().
    */
   public final FragmentCampaignsBinding getBinding() {
      return (FragmentCampaignsBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
   }

   public final CampaignsViewModel getViewModel() {
      return (CampaignsViewModel) this.viewModelLazy.getValue();
   }

   public final ViewModelProvider.Factory getViewModelFactory() {
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory == null) {
         // Throws UninitializedPropertyAccessException naming the field; the throw null after it
         // is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
      return factory;
   }

   public static final class Companion {}
}
