/*
 * Shows the wash services offered at one station as a list inside a sliding-up panel, with a
 * continue button and a collapsible detail area. onCreate reads the station code from the
 * arguments, and onViewCreated sets up the header, button and panel. It then observes progress,
 * transaction and product-list LiveData from a lazily created ProductViewModel and starts the
 * tariff request for that station, whose results reach the view model's handlers. The list-state
 * handler calls back into this fragment to fill the list or show the empty view. While the
 * fragment is resumed it also listens for service error events.
 */
package com.norsavio.features.bramevan.productlist.presentation;

import kotlin.LazyKt;

import ui.bramevan.WashServicesAdapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.dratelix.data.model.WashServicesListResponse;
import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentBramevanProductListBinding;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import kotlin.jvm.internal.Intrinsics;

import app.taldetec.delivery.DialogClickListener;

import kotlin.jvm.internal.Lambda;
import gx.p_2;

import bramevan.productlist.handlers.ErrorLogger;
import bramevan.productlist.handlers.NestedScrollOffsetCalculator;
import bramevan.productlist.handlers.PrimaryButtonClickBinder;
import bramevan.productlist.handlers.ProductListStateHandler;
import bramevan.productlist.handlers.ProductListSubmitHandler;
import bramevan.productlist.handlers.ProductListTitleApplier;
import bramevan.productlist.handlers.ProductListUiCallback;
import bramevan.productlist.handlers.ProductSummaryNavigator;
import bramevan.productlist.handlers.BrameVanPaymentErrorHandler;

import java.util.ArrayList;


import kotlin.reflect.KProperty;

import observers.ObserverWrapper;

import ui.product.ProductErrorHandler;
import ui.product.ProductListResultHandler;
import ui.product.ProductViewModel;

import app.data.legacy.AuthorizedDataSource;

import routing.FragmentRoute;

import network.ServiceErrorController;
import rx.RxUtils;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class BrameVanProductListFragment extends Hilt_BrameVanProductListFragment {
   /**
    * Property metadata for the binding delegate; getBinding passes element 0 when reading the
    * binding.
    */
   public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new p_2(BrameVanProductListFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentBramevanProductListBinding;")};
   public static final BrameVanProductListFragment.Companion Companion = new BrameVanProductListFragment.Companion();
   /**
    * Has no value after construction; getViewModelFactory throws while it is null, so it must be
    * set before the view model is first read.
    */
   public ViewModelProvider.Factory viewModelFactory;
   public WashServicesAdapter productListAdapter;
   /**
    * Starts as "" and is replaced in onCreate only when a station code argument is present;
    * onViewCreated sends it to the tariff request.
    */
   public String stationCode;
   public final ViewBindingProperty binding$delegate;
   public final kotlin.Lazy viewModel$delegate;
   public SlidingUpPanelLayout.PanelSlideListener panelSlideListener;

   @Override
   public boolean backPressAvailable() {
      FragmentBramevanProductListBinding binding = this.getBinding();
      boolean available = false;
      // The panel state is matched by enum name; when it is expanded, the back press only
      // collapses the panel and returns false.
      if(Intrinsics.areEqual(binding.slidingLayout.getPanelState().name(), "EXPANDED")) {
         this.setPanelExpanded(false);
      } else {
         // Otherwise the fragment's view model store is cleared before the base class decides
         // whether back navigation may proceed.
         this.getViewModelStore().clear();
         available = super.backPressAvailable();
      }

      return available;
   }

   public final FragmentBramevanProductListBinding getBinding() {
      return (FragmentBramevanProductListBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   public final ViewModelProvider.Factory getViewModelFactory() {
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if(factory != null) {
         return factory;
      } else {
         // throwUninitializedPropertyAccessException always throws, so the following throw only
         // satisfies the compiler.
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
   }

   public BrameVanProductListFragment() {
      super(new c_2());
      // The binding is built by ProductListBindingFactory from the fragment's view, so getBinding
      // works only while that view exists.
      this.binding$delegate = (ViewBindingProperty)qb.a_2.b0(this, new ProductListBindingFactory());
      // Builds the view model through ViewModelProvider scoped to this fragment, using the factory
      // from getViewModelFactory.
      final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
         @Override
         public final Object invoke() {
            BrameVanProductListFragment fragment = BrameVanProductListFragment.this;
            ViewModelProvider.Factory factory = fragment.getViewModelFactory();
            return (ProductViewModel)new ViewModelProvider(fragment, factory).get(ProductViewModel.class);
         }

         public ViewModelInitializer() {
            super(0);
         }
      }
      // Nothing is created until the first getValue call, which happens in onViewCreated or
      // through the static accessor.
      this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
      this.stationCode = "";
      this.panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
         @Override
         public final void onPanelSlide(View panel, float slideOffset) {
         }

         @Override
         public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // Only a DRAGGING to COLLAPSED change is acted on, so a swipe-down leaves the detail
            // area hidden and its text cleared, the same as a programmatic collapse; every other
            // transition and every slide offset is ignored.
            if(previousState == SlidingUpPanelLayout.PanelState.DRAGGING && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
               BrameVanProductListFragment.this.setPanelExpanded(false);
            }

         }
      };
   }

   /**
    * A non-empty list makes the continue button VISIBLE (0) and installs a new adapter, replacing
    * any earlier one and storing it in productListAdapter; an empty list shows the empty view
    * instead.
    */
   public static final void _access$setProductListRecyclerView(BrameVanProductListFragment fragment, ArrayList list) {
      FragmentBramevanProductListBinding binding = fragment.getBinding();
      if(!list.isEmpty()) {
         binding.obtnContinue.setVisibility(0);
         binding.rvProductList.setAdapter(fragment.productListAdapter = new WashServicesAdapter(list, new ProductListUiCallback(binding, fragment)));
      } else {
         fragment.showEmptyView();
      }
   }

   public static final void _access$showAlertView(BrameVanProductListFragment fragment, String message, FragmentRoute route) {
      // The dialog title is the generic API error string, and the route is handed to the click
      // listener.
      fragment.showGenericErrorAlert$app_storeRelease(StringResources.getString(R.string.error_api_generic_title), message, new DialogClickListener(route, fragment, 2));
   }

   public final void setPanelExpanded(boolean b) {
      FragmentBramevanProductListBinding binding = this.getBinding();
      SlidingUpPanelLayout slidePanel = binding.slidingLayout;
      View clDetailInfo = binding.clDetailInfo;
      // Expanding shows the detail area; collapsing sets it to GONE (8) and empties tvContentInfo.
      if(b) {
         slidePanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
         clDetailInfo.setVisibility(0);
      } else {
         slidePanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
         clDetailInfo.setVisibility(8);
         binding.tvContentInfo.setText("");
      }

   }

   public final void setContinueButtonEnabled(boolean isEnabled) {
      TextView btnContinue = this.getBinding().obtnContinue;
      // The enabled flag and the background drawable are always changed together, so the button's
      // look matches whether it accepts clicks.
      btnContinue.setEnabled(isEnabled);
      Drawable background;
      if(isEnabled) {
         background = this.toDrawable$app_storeRelease(R.drawable.rect_brand_primary_round);
      } else {
         background = this.toDrawable$app_storeRelease(R.drawable.rect_smoke_light_rad_default);
      }

      btnContinue.setBackground(background);
   }

   public final void showEmptyView() {
      NoResultView noResultView = this.getBinding().noResultView;
      noResultView.setTitle(StringResources.getString(R.string.label_emptyview_info_title));
      noResultView.setMessage(StringResources.getString(R.string.label_emptyview_bramevan_product_text));
      noResultView.setIcon(R.drawable.illis_no_result);
      // Keeps the list and the continue button GONE while the no-result view is shown and makes
      // them VISIBLE again when it is hidden.
      noResultView.setVisibilityChangedListener(new NoResultView.VisibilityListener() {
         @Override
         public final void onHidden() {
            BrameVanProductListFragment.this.getBinding().rvProductList.setVisibility(0);
            BrameVanProductListFragment.this.getBinding().obtnContinue.setVisibility(0);
         }

         @Override
         public final void onShown() {
            BrameVanProductListFragment.this.getBinding().rvProductList.setVisibility(8);
            BrameVanProductListFragment.this.getBinding().obtnContinue.setVisibility(8);
         }
      });
      noResultView.setVisibility(0);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if(arguments != null) {
         // The key matches the one ProductListRoute writes, so a route with no station code leaves
         // stationCode as "".
         String code = arguments.getString("ARG_STATION_CODE");
         if(code != null) {
            this.stationCode = code;
         }
      }

      this.skipApplyStatusBarPadding();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Error events are subscribed on the io scheduler and delivered on the main thread to
      // BrameVanPaymentErrorHandler, with ErrorLogger receiving stream errors.
      io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.c(ServiceErrorController.events().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), ErrorLogger.INSTANCE, new BrameVanPaymentErrorHandler(this), 2);
      io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = this.getDisposable$app_storeRelease();
      // Adding to the fragment's composite disposable ties the subscription to the fragment; a new
      // subscription is made on every resume.
      compositeDisposable.add(disposable);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      SecondaryHeaderBar headerBar = this.getBinding().headerBar;
      headerBar.withPageTitle(ProductListTitleApplier.INSTANCE);
      headerBar.withBackButton(new PrimaryButtonClickBinder(this));
      ViewGroup.LayoutParams param = headerBar.getLayoutParams();
      // The header is pushed down by the status bar height because onCreate skips the status bar
      // padding.
      ViewUtils.addTopMargin(param, this.getStatusBarHeight());
      headerBar.setLayoutParams(param);
      FragmentBramevanProductListBinding binding = this.getBinding();
      TextView btn = binding.obtnContinue;
      String title = StringResources.getString(R.string.button_continue_title).toUpperCase();
      btn.setText(title);
      // The continue button starts disabled and shows the muted background until
      // setContinueButtonEnabled(true) is called.
      this.setContinueButtonEnabled(false);
      ViewUtils.setOnClickTracked(btn, new ProductListSubmitHandler(this));
      SlidingUpPanelLayout panel = binding.slidingLayout;
      panel.addPanelSlideListener(this.panelSlideListener);
      panel.setScrollableViewHelper(new NestedScrollOffsetCalculator());
      ProductViewModel vModel = (ProductViewModel)this.viewModel$delegate.getValue();
      this.observeProgressState$app_storeRelease(vModel.getProgressState());
      LiveData transactionState = vModel.getTransactionState();
      LifecycleOwner transactionOwner = this.getViewLifecycleOwner();
      ProductSummaryNavigator navigator = new ProductSummaryNavigator(this);
      // Both observers use the view lifecycle owner, so they stop receiving updates when the view
      // is destroyed and are added again when it is recreated.
      transactionState.observe(transactionOwner, new ObserverWrapper(navigator, 14));
      LiveData productListState = vModel.getProductListState();
      LifecycleOwner productListOwner = this.getViewLifecycleOwner();
      ProductListStateHandler stateHandler = new ProductListStateHandler(this);
      productListState.observe(productListOwner, new ObserverWrapper(stateHandler, 19));
      String code = this.stationCode;
      AuthorizedDataSource repository = vModel.repository;
      // The tariff call for the station code is wrapped with the repository's auth manager.
      vv.i_2<qz.y_2<ArrayList<WashServicesListResponse>>> request = RxUtils.withAuth(repository.opetService.getSingleWashTariffs(code), repository.authManager);
      io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
      // The call runs on the io scheduler with progress tracking, and responses pass through
      // handleResponse with the repository's error mapper. Results are delivered on the main
      // thread: failures go to ProductErrorHandler and successful lists go to
      // ProductListResultHandler.
      io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(vModel.withProgress(RxUtils.handleResponse(request.i(ioScheduler), repository.errorMapper), ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new ProductErrorHandler(vModel), new ProductListResultHandler(vModel));
      wv.a_2 compositeDisposable = vModel.compositeDisposable;
      // The request's disposable is held by the view model's composite rather than the fragment's,
      // so its lifetime follows the view model.
      compositeDisposable.d(disposable);
   }

   public static void showErrorAlert(BrameVanProductListFragment fragment, String message) {
      // Same alert as _access$showAlertView, but the listener is given a null route.
      fragment.showGenericErrorAlert$app_storeRelease(StringResources.getString(R.string.error_api_generic_title), message, new DialogClickListener(null, fragment, 2));
   }

   public static final ProductViewModel _access$getBrameVanProductListViewModel(BrameVanProductListFragment fragment) {
      // Reading the delegate creates the view model on first use, so the factory must already be
      // set.
      return (ProductViewModel)fragment.viewModel$delegate.getValue();
   }

   public static final class Companion {
   }
}
