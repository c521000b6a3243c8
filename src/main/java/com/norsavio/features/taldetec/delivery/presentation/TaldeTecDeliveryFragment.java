/*
 * Delivery screen where the user picks a date within a limited number of days and a time slot,
 * then continues. On view creation it sets up the header and the continue button. It then observes
 * the view model's slot, setting, station-check and transaction streams and starts the request for
 * the SlotAvailableInDays setting. The static _access$ helpers fill the slot list, set up the date
 * picker, show alerts and expose the view model. selectedDate and slots hold the current choice
 * between these callbacks, and a static flag on the basket fragment is cleared on entry and on
 * back. A subscription to service errors is added each time the fragment resumes.
 */
package com.norsavio.features.taldetec.delivery.presentation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.TaldeTecSettingResponse;
import com.dratelix.data.model.TaldeTecSlotResponse;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetDatePicker;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentTaldeTecDeliveryBinding;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment;

import app.core.FragmentCallbackListener;
import app.core.FragmentLiveDataObserver;

import app.taldetec.delivery.BasketStateHandler;
import app.taldetec.delivery.DatePickerClickHandler;
import app.taldetec.delivery.DateSelectedHandler;
import app.taldetec.delivery.DeliveryStateHandler;
import app.taldetec.delivery.DialogClickListener;
import app.taldetec.delivery.ErrorLogHandler;
import app.taldetec.delivery.PrimaryButtonApplier;
import app.taldetec.delivery.SettingResponseHandler;
import app.taldetec.delivery.StationCheckHandler;
import app.taldetec.delivery.StationCheckHandler2;
import app.taldetec.delivery.TitleApplier;
import app.taldetec.delivery.TransactionErrorHandler;

import io.reactivex.rxjava3.disposables.Disposable;
import disposal.SubscriptionBag;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import app.retrofit.Resource;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import jvminternal.PropertyRef;

import callbacks.CapturingLambda;

import kotlin.LazyKt;

import kotlin.Lazy;


import app.features.RequestObserver;
import app.features.ScreenLiveDataObserver;

import reactive.SingleCall;
import io.reactivex.rxjava3.core.Scheduler;

import kotlin.reflect.KProperty;

import session.TaldeTecSessionViewModel;

import routing.FragmentRoute;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import service.RxUtils;
import network.ServiceErrorController;

import app.ui.taldetec.TaldeTecSlotAdapter;

import util.DateFormats;
import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;
import app.imageloading.ViewUtils;


import app.alranor.AvailableDateErrorHandler;
import app.alranor.TaldeTecViewModel;
import app.alranor.SettingSuccessHandler;

import viewsupport.ViewFinder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class TaldeTecDeliveryFragment extends Hilt_TaldeTecDeliveryFragment {
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * The binding is obtained through this delegate, which applies TaldeTecDeliveryBinder to the
    * fragment. Because that binder calls requireView, the view must exist when the binding is
    * first read.
    */
   public final ViewBindingProperty binding$delegate = (ViewBindingProperty) qb.a_2.b0(this, new TaldeTecDeliveryBinder());
   public final Lazy viewModelLazy$delegate;
   /**
    * Starts as the empty list and is replaced by each non-empty list that _access$fillView shows.
    */
   public List<TaldeTecSlotResponse> slots;
   /**
    * Request-format date produced by DateFormats.toRequestDate. It starts empty and is set to
    * today when the date picker is initialised.
    */
   public String selectedDate;
   public int selectedDayIndex;

   public static final KProperty<Object>[] $$delegatedProperties;
   public static final TaldeTecDeliveryFragment.Companion Companion;

   static {
      // Property reference for the binding delegate; getBinding passes this single entry to the
      // delegate.
      KProperty[] properties = new KProperty[1];
      PropertyRef bindingProperty = new PropertyRef(TaldeTecDeliveryFragment.class,
              "getBinding()Lcom/norsavio/databinding/FragmentTaldeTecDeliveryBinding;");
      properties[0] = bindingProperty;
      $$delegatedProperties = properties;
      Companion = new TaldeTecDeliveryFragment.Companion();
   }

   public static final void _access$fillView(TaldeTecDeliveryFragment fragment, List slots) {
      FragmentTaldeTecDeliveryBinding binding = fragment.getBinding();
      // Null and empty lists both show the empty view, and slots keeps its previous value in that
      // case.
      if (slots == null || slots.isEmpty()) {
         fragment.showEmptyView();
      } else {
         NestedScrollView contentScroll = binding.contentScroll;
         ViewUtils.show(contentScroll);
         binding.noResultView.setVisibility(View.GONE);
         RecyclerView slotList = binding.slotList;
         fragment.slots = slots;
         // Each call installs a new adapter built from the list and a callback that captures this
         // fragment and the RecyclerView.
         slotList.setAdapter(new TaldeTecSlotAdapter(slots, new CapturingLambda(fragment, slotList, 6)));
      }
   }

   // Starts the picker at today and limits it to the given number of selectable days.
   public static final void _access$initDatePicker(TaldeTecDeliveryFragment fragment, int availableDays) {
      OpetDatePicker datePicker = fragment.getBinding().datePicker;
      Calendar calendar = Calendar.getInstance();
      // The stored request date and the displayed text both come from the picker's own time, so
      // they agree.
      datePicker.setDateInMillis(calendar.getTimeInMillis());
      fragment.selectedDate = DateFormats.toRequestDate(new Date(datePicker.getDateInMillis()));
      datePicker.setFormat("dd MMMM yyyy EEEE");
      datePicker.setText(DateFormats.format(new Date(datePicker.getDateInMillis()), "dd MMMM yyyy EEEE"));
      // The last selectable day is today plus availableDays - 1. For example, 3 days from day 100
      // gives day 102, and 1 day allows only today; with 0, the maximum falls on the day before
      // today. Copying both year and day-of-year handles year ends: two days after day 364 of a
      // 365-day year is day 1 of the next year.
      calendar.add(Calendar.DAY_OF_YEAR, availableDays - 1);
      int lastYear = calendar.get(Calendar.YEAR);
      int lastDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
      // The minimum is the current instant, not the start of the day. maxCalendar also keeps the
      // current time of day, because only its year and day-of-year are changed.
      Date minDate = new Date();
      Calendar maxCalendar = Calendar.getInstance();
      maxCalendar.set(Calendar.YEAR, lastYear);
      maxCalendar.set(Calendar.DAY_OF_YEAR, lastDayOfYear);
      datePicker.setDateRange(minDate, maxCalendar.getTime());
      datePicker.setOnDateSelected(new DateSelectedHandler(fragment));
      ViewUtils.setOnClickTracked(datePicker, new DatePickerClickHandler(datePicker));
   }

   public static final void _access$showAlertView(TaldeTecDeliveryFragment fragment, String message, FragmentRoute route) {
      // The alert uses the generic API error title with the caller's message as its body. Its
      // click listener receives the given route and this fragment.
      fragment.showGenericErrorAlert$app_storeRelease(StringResources.getString(com.norsavio.R.string.error_api_generic_title), message,
              new DialogClickListener(route, fragment, 0));
   }

   @Override
   public boolean backPressAvailable() {
      // Leaving by back clears the same static basket flag that onViewCreated clears on entry. The
      // method then returns true unconditionally.
      TaldeTecBasketFragment.deliveryRequested = false;
      return true;
   }

   /**
    * The enabled state and the background change together: the rounded brand-primary background
    * when enabled, the rounded gray one when disabled.
    */
   public final void setContinueEnabled(boolean isEnabled) {
      View continueButton = this.getBinding().continueButton;
      continueButton.setEnabled(isEnabled);
      Drawable background;
      if (isEnabled) {
         Context context = continueButton.getContext();
         background = ViewFinder.loadDrawable(com.norsavio.R.drawable.rect_brand_primary_round, context);
      } else {
         Context context = continueButton.getContext();
         background = ViewFinder.loadDrawable(com.norsavio.R.drawable.rect_gray_round, context);
      }

      continueButton.setBackground(background);
   }

   public final void showEmptyView() {
      FragmentTaldeTecDeliveryBinding binding = this.getBinding();
      NestedScrollView contentScroll = binding.contentScroll;
      ViewUtils.hide(contentScroll);
      NoResultView noResultView = binding.noResultView;
      noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_info_title));
      noResultView.setMessage(StringResources.getString(com.norsavio.R.string.error_api_generic_message));
      noResultView.setIcon(com.norsavio.R.drawable.illis_no_result);
      // 0 is View.VISIBLE. The no-result view is shown while the content scroll is hidden, the
      // reverse of what _access$fillView does for a non-empty list.
      noResultView.setVisibility(0);
   }

   public TaldeTecDeliveryFragment() {
      super(new c_2());
      // The view model is created on first use by a ViewModelProvider scoped to this fragment with
      // the injected factory. Reading it before injection has set viewModelFactory throws in
      // getViewModelFactory.
      final class ViewModelInitializer extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            TaldeTecDeliveryFragment fragment = TaldeTecDeliveryFragment.this;
            ViewModelProvider.Factory factory = fragment.getViewModelFactory();
            return (TaldeTecViewModel) new ViewModelProvider(fragment, factory).get(TaldeTecViewModel.class);
         }

         public ViewModelInitializer() {
            super(0);
         }
      }
      this.viewModelLazy$delegate = LazyKt.lazy(new ViewModelInitializer());
      // slots starts as an empty list, so it is not null before any data arrives; selectedDate
      // likewise starts empty.
      this.slots = EmptyList.INSTANCE;
      this.selectedDate = "";
   }

   public final ViewModelProvider.Factory getViewModelFactory() {
      ViewModelProvider.Factory factory = this.viewModelFactory;
      // Access in the style of a Kotlin lateinit property: an unset factory throws
      // UninitializedPropertyAccessException naming viewModelFactory. The throw null after it is
      // not reached.
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }

      return factory;
   }

   public final FragmentTaldeTecDeliveryBinding getBinding() {
      return (FragmentTaldeTecDeliveryBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Status bar padding is skipped here; onViewCreated instead gives the header a top margin
      // equal to the status bar height.
      this.skipApplyStatusBarPadding();
   }

   @Override
   public void onResume() {
      super.onResume();
      TransactionErrorHandler errorHandler = new TransactionErrorHandler(this);
      // Service errors are collected on the IO scheduler and delivered on the main thread. Each
      // resume adds a new subscription to the fragment's composite disposable.
      Disposable subscription = RxSubscribers.subscribeDefault(ServiceErrorController.INSTANCE.createObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), ErrorLogHandler.INSTANCE, errorHandler, 2);
      io.reactivex.rxjava3.disposables.CompositeDisposable disposable = this.getDisposable$app_storeRelease();
      disposable.add(subscription);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      SecondaryHeaderBar headerBar = this.getBinding().headerBar;
      headerBar.withPageTitle(TitleApplier.INSTANCE);
      headerBar.withBackButton(new PrimaryButtonApplier(this));
      // This margin takes the place of the status bar padding skipped in onCreate and keeps the
      // header below the status bar.
      ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
      ViewUtils.addTopMargin(layoutParams, this.getStatusBarHeight());
      headerBar.setLayoutParams(layoutParams);
      FragmentTaldeTecDeliveryBinding binding = this.getBinding();
      binding.deliveryDateText.setText(StringResources.getString(com.norsavio.R.string.label_taldetec_delivery_date_text));
      binding.deliveryTimeText.setText(StringResources.getString(com.norsavio.R.string.label_taldetec_delivery_time_text));
      TextView continueButton = binding.continueButton;
      continueButton.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(com.norsavio.R.string.button_continue_title)));
      // Taps on the continue button go to StationCheckHandler with this fragment.
      ViewUtils.setOnClickTracked(continueButton, new StationCheckHandler(this));
      // Entering the screen clears the basket fragment's static flag, the same one
      // backPressAvailable clears.
      TaldeTecBasketFragment.deliveryRequested = false;
      // The first read creates the view model. Every observer below is tied to the view lifecycle
      // owner, so each new view registers its own observers when onViewCreated runs again.
      TaldeTecViewModel viewModel = (TaldeTecViewModel) this.viewModelLazy$delegate.getValue();
      this.observeProgressState$app_storeRelease(viewModel.getProgressState());
      LiveData slotsLiveData = viewModel.getSlotsLiveData();
      LifecycleOwner slotsOwner = this.getViewLifecycleOwner();
      DeliveryStateHandler deliveryStateHandler = new DeliveryStateHandler(this);
      slotsLiveData.observe(slotsOwner, new RequestObserver(deliveryStateHandler, 6));
      LiveData settingLiveData = viewModel.getSettingLiveData();
      LifecycleOwner settingOwner = this.getViewLifecycleOwner();
      SettingResponseHandler settingResponseHandler = new SettingResponseHandler(this);
      settingLiveData.observe(settingOwner, new ScreenLiveDataObserver(settingResponseHandler, 9));
      LiveData checkStationLiveData = viewModel.getCheckStationLiveData();
      LifecycleOwner checkStationOwner = this.getViewLifecycleOwner();
      StationCheckHandler2 stationCheckHandler = new StationCheckHandler2(this);
      checkStationLiveData.observe(checkStationOwner, new FragmentCallbackListener(stationCheckHandler, 6));
      LiveData transactionLiveData = viewModel.getTransactionLiveData();
      LifecycleOwner transactionOwner = this.getViewLifecycleOwner();
      BasketStateHandler basketStateHandler = new BasketStateHandler(this);
      transactionLiveData.observe(transactionOwner, new FragmentLiveDataObserver(basketStateHandler, 6));
      TaldeTecSessionViewModel repository = viewModel.settingRepository;
      // The setting is fetched by the key SlotAvailableInDays straight from the repository's
      // service. Success goes to SettingSuccessHandler, failure to AvailableDateErrorHandler, and
      // both receive the view model.
      vv.i_2<app.retrofit.y_2<TaldeTecSettingResponse>> settingCall = repository.opetService.getTaldeTecSetting("SlotAvailableInDays");
      Scheduler io = Schedulers.io();
      // The call runs on the IO scheduler, goes through the repository's error mapper and the view
      // model's lifecycle binding, and is observed on the main thread. The subscription is added
      // to the view model's composite disposable, not to the fragment's.
      Disposable subscription = RxSubscribers.subscribeSingle(viewModel.bindLifecycle(RxUtils.applyErrorHandling(settingCall.subscribeOn(io), repository.errorMapper), io).observeOn(AndroidSchedulers.mainThread()), new AvailableDateErrorHandler(viewModel), new SettingSuccessHandler(viewModel));
      SubscriptionBag compositeDisposable = viewModel.compositeDisposable;
      compositeDisposable.add(subscription);
   }

   /**
    * Returns the lazily created view model to code outside this class; the first call creates it.
    */
   public static final TaldeTecViewModel _access$getTaldeTecDeliveryViewModel(TaldeTecDeliveryFragment fragment) {
      return (TaldeTecViewModel) fragment.viewModelLazy$delegate.getValue();
   }

   public static final class Companion {
   }
}
