/*
 * Displays a single order: onCreate reads the order id from the arguments,
 * onTransitionAnimFinished asks the view model for its detail, and onResume subscribes to the view
 * model's detail, station, take and void streams plus a shared order change subject. The static
 * fillView and fillStationDetailModal take the fragment and a response and write it into the view
 * binding; fillView also chooses action buttons by status and starts the station request. State
 * shared across instances lives in static fields: the lazily created order change subject, which
 * back presses emit on, and the last order code, id and pin.
 */
package com.norsavio.features.taldetec.orders.presentation;

import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.PreInitBasketAdapter;

import listeners.ListenerAdapter;

import com.dratelix.data.model.TaldeTecOrderDetailResponse;
import com.dratelix.data.model.PreInitBasket;
import com.dratelix.data.model.StationResponse;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentTaldeTecOrderDetailBinding;
import com.norsavio.features.freecontent.presentation.FreeContentModalFragment;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewExtensions;

import kotlin.jvm.internal.Lambda;
import gx.p_2;

import java.util.ArrayList;
import java.util.Date;

import kotlin.reflect.KProperty;

import network.ApiResponses;

import alranor.ApplyOrderDetailTitle;
import alranor.ApplyPrimaryButtonClick;
import orderdetail.CancelOrderClick;
import alranor.CancelOrderErrorLogger;
import alranor.CancelOrderResultObserver;
import alranor.ErrorIgnorer;
import alranor.OrderDetailErrorLogger;
import alranor.OrderDetailLoadErrorLogger;
import alranor.OrderDetailStateObserver;
import alranor.PreInformationFormClick;
import alranor.ProvisionRateClick;
import alranor.PurchaseAgreementClick;
import orderdetail.ReceiveOrderClick;
import alranor.StationDetailStateObserver;
import alranor.StationDetailClick;
import alranor.TakeOrderErrorLogger;
import orderdetail.TakeOrderResultObserver;
import orderdetail.VoidOrderResultObserver;

import orderstatus.OrderStatus;

import app.taldetec.presentation.TaldeTecOrderViewModel;
import app.taldetec.presentation.StationDetailErrorHandler;
import app.taldetec.presentation.StationDetailResponseHandler;

import parsing.UriParser;

import app.taldetec.orders.ServiceSource;

import app.text.TextFormatUtils;

import app.imageloading.ColorUtils;
import app.imageloading.DateUtils2;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class TaldeTecOrderDetailFragment extends Hilt_TaldeTecOrderDetailFragment {
    // Order code and id of the order shown last; cleared whenever the view is created again.
    public static String lastOrderCode;
    public static Integer lastOrderId;
    /**
     * Pin of the order shown last, set together with the code and id in fillView; onViewCreated
     * does not reset it, so it keeps the previous order's value until the next response arrives.
     */
    public static String orderPin;
    /**
     * Property metadata for the binding delegate; getBinding passes entry 0, the only entry, to
     * the view binding property.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Built on first access through SubjectFactory and held statically, so every fragment instance
     * and the Companion accessor see the same subject.
     */
    public static final kotlin.Lazy orderChangeStateObserver$delegate;
    /**
     * Must be set before getViewModel is first used; getViewModelFactory throws an
     * UninitializedPropertyAccessException naming this field while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Parsed from the string argument in onCreate; stays null when the argument is missing, which
     * makes fetchOrderDetail show the empty view.
     */
    public Integer orderId;
    /**
     * Only overwritten by fillView when the response carries a reference, so an earlier value
     * survives a response without one.
     */
    public String orderReference;
    /**
     * Set to true each time fetchOrderDetail asks the view model for a detail; nothing in this
     * class sets it back to false.
     */
    public boolean detailRequested;
    public StationResponse station;
    /**
     * Binds the layout to requireView through BindingFactory; read only via getBinding.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) UriParser.viewBinding(this, new TaldeTecOrderDetailFragment$BindingFactory());
    /**
     * Resolved on the first getViewModel call, not at construction, so the factory field is read
     * only when the view model is first needed.
     */
    public final kotlin.Lazy viewModelLazy;

    static {
        $$delegatedProperties = new KProperty[]{new p_2(TaldeTecOrderDetailFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentTaldeTecOrderDetailBinding;")};
        Companion = new Companion();
        orderChangeStateObserver$delegate = LazyKt.lazy(TaldeTecOrderDetailFragment$SubjectFactory.INSTANCE);
    }

    public TaldeTecOrderDetailFragment() {
        super(new androidx.navigation.c_2());
        // Creates the view model lazily through the injected factory.
        final class ViewModelProducer extends Lambda implements kotlin.jvm.functions.Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TaldeTecOrderDetailFragment fragment = TaldeTecOrderDetailFragment.this;
                ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                // The fragment is the store owner, so repeated calls return the same view model
                // instance for this fragment while its store lives.
                return (TaldeTecOrderViewModel) new ViewModelProvider(fragment, factory).get(TaldeTecOrderViewModel.class);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelProducer());
    }

    /**
     * Opens a modal with the selected station's details. Each of the six fields goes through
     * String.valueOf, so a null value appears as the text null in the placeholder of the same
     * name. The modal is shown on the activity's fragment manager under the tag
     * FreeContentModalFragment.
     */
    public static final void _access$fillStationDetailModal(TaldeTecOrderDetailFragment fragment, StationResponse response) {
        FreeContentModalFragment.Companion companion = FreeContentModalFragment.Companion;
        String title = StringResources.getString(R.string.label_taldetec_selected_station_info_title);
        tw.h_2[] detailArgs = new tw.h_2[]{
                new tw.h_2<>("stationName", String.valueOf(response.getStationName())),
                new tw.h_2<>("kep", String.valueOf(response.getKep())),
                new tw.h_2<>("taxOffice", String.valueOf(response.getTaxOffice())),
                new tw.h_2<>("address", String.valueOf(response.getAddress())),
                new tw.h_2<>("taxNo", String.valueOf(response.getTaxNo())),
                new tw.h_2<>("contactInfo", String.valueOf(response.getContactInfo()))
        };
        FreeContentModalFragment modalFragment = FreeContentModalFragment.Companion.newInstance$default(companion, title,
                StringResources.getString(R.string.label_taldetec_selected_station_detail_text, detailArgs), null, null, 12);
        if (!modalFragment.isVisible()) {
            modalFragment.show(fragment.requireActivity().getSupportFragmentManager(), "FreeContentModalFragment");
        }
    }

    /**
     * Writes one order detail response into the view. Each field is applied only when present, so
     * a null leaves the view's earlier text; the static last order code, id and pin are replaced
     * unconditionally, nulls included.
     */
    public static final void _access$fillView(TaldeTecOrderDetailFragment fragment, TaldeTecOrderDetailResponse response) {
        FragmentTaldeTecOrderDetailBinding binding = fragment.getBinding();
        // Content is made visible before any field is filled, so content hidden earlier by the
        // empty view listener comes back for a new response.
        ViewUtils.show(binding.clContent);
        lastOrderCode = response.getOrderCode();
        lastOrderId = response.getOrderId();
        orderPin = response.getPin();
        String reference = response.getOrderReference();
        if (reference != null) {
            fragment.orderReference = reference;
        }
        String status = response.getStatus();
        if (status != null) {
            ViewExtensions.setOrderStatus(binding.statusValueText, status);
        }
        String stationId = response.getStationId();
        if (stationId != null) {
            // Loads the station details of the order.
            TaldeTecOrderViewModel viewModel = fragment.getViewModel();
            ServiceSource stationRepository = viewModel.stationRepository;
            // Station request for the order's station id: the API call is wrapped by
            // ApiResponses.handle with the repository's error converter, given the IO scheduler,
            // passed through withProgress and then handed the main-thread scheduler.
            vv.i_2 stationRequest = ApiResponses.handle(stationRepository.apiService.getStation(stationId).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), stationRepository.errorConverter);
            io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
            io.reactivex.rxjava3.disposables.Disposable stationSubscription = kw.a_2.b(viewModel.withProgress(stationRequest, ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                    new StationDetailErrorHandler(viewModel), new StationDetailResponseHandler(viewModel));
            // The station subscription is kept in the view model's compositeDisposable field, not
            // in the fragment's disposable used by onResume; errors and results go to handlers
            // that receive the view model.
            wv.a_2 compositeDisposable = viewModel.compositeDisposable;
            compositeDisposable.d(stationSubscription);
        }
        String stationName = response.getStationName();
        if (stationName != null) {
            TextView textView = binding.stationNameText;
            textView.setText(stationName);
            ViewUtils.setOnClickTracked(textView, new StationDetailClick(fragment));
        }
        String orderDate = response.getOrderDate();
        if (orderDate != null) {
            // An unparsable date yields null and leaves the duration text untouched.
            Date date = DateUtils2.parseDate(orderDate);
            if (date != null) {
                kotlin.Unit unit = null;
                // Pattern gives day number, full month name, four-digit year and full weekday
                // followed by a slash; the time part is appended after a space.
                String formattedDate = DateUtils2.formatDate(date, "dd MMMM yyyy, EEEE /");
                TextView textView = binding.deliveryDurationValueText;
                String startTime = response.getDeliveryStartTime();
                if (startTime != null) {
                    // With start S and end E the text becomes "date S - E"; with only S it is
                    // "date S". This first setText is overwritten when an end time exists.
                    textView.setText(formattedDate + " " + DateUtils2.formatTime(startTime));
                    unit = kotlin.Unit.INSTANCE;
                    String endTime = response.getDeliveryEndTime();
                    if (endTime != null) {
                        textView.setText(formattedDate + " " + DateUtils2.formatTime(startTime) + " - " + DateUtils2.formatTime(endTime));
                    }
                }
                // unit stays null only when the start time is missing; then the date alone is
                // shown, and an end time without a start time is ignored.
                if (unit == null) {
                    textView.setText(formattedDate);
                }
            }
        }
        String orderStatus = response.getStatus();
        // A null status leaves the buttons, provision rows and total price as they were.
        if (orderStatus != null) {
            // Which action buttons are offered depends on the order status.
            if (orderStatus.equals(OrderStatus.New.name())) {
                // Status strings must equal the enum constant names exactly, case included. New
                // offers navigation and cancel; InProgress navigation only; ReadyToPickUp and
                // CustomerOnBoard navigation and receive; every other value, Delivered included,
                // hides all three.
                ViewUtils.show(binding.clButtonNavigation);
                ViewUtils.show(binding.clButtonCancel);
                ViewUtils.hide(binding.clButtonReceive);
            } else if (orderStatus.equals(OrderStatus.InProgress.name())) {
                ViewUtils.show(binding.clButtonNavigation);
                ViewUtils.hide(binding.clButtonReceive);
                ViewUtils.hide(binding.clButtonCancel);
            } else if (orderStatus.equals(OrderStatus.ReadyToPickUp.name()) || orderStatus.equals(OrderStatus.CustomerOnBoard.name())) {
                ViewUtils.show(binding.clButtonNavigation);
                ViewUtils.show(binding.clButtonReceive);
                ViewUtils.hide(binding.clButtonCancel);
            } else {
                ViewUtils.hide(binding.clButtonNavigation);
                ViewUtils.hide(binding.clButtonReceive);
                ViewUtils.hide(binding.clButtonCancel);
            }
            TextView totalPriceText = binding.totalPriceValueText;
            // Delivered orders hide the provision rows and show the paid amount as total; other
            // statuses show totalAmount. tvProvisionValue is still filled further down while
            // hidden.
            if (orderStatus.equals(OrderStatus.Delivered.name())) {
                ViewUtils.hide(binding.tvProvisionKey);
                ViewUtils.hide(binding.tvProvisionValue);
                Number paidAmount = response.getPaidAmount();
                if (paidAmount != null) {
                    // Every price in this method uses the same label template, with the formatted
                    // amount in its price placeholder.
                    totalPriceText.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                            new tw.h_2<>("price", NumberFormatUtils.formatPrice(paidAmount.doubleValue(), true))));
                }
            } else {
                Number totalAmount = response.getTotalAmount();
                if (totalAmount != null) {
                    totalPriceText.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                            new tw.h_2<>("price", NumberFormatUtils.formatPrice(totalAmount.doubleValue(), true))));
                }
            }
        }
        // Address is always set to a dash; no field of the response is read for it.
        binding.addressValueText.setText("-");
        Number basketAmount = response.getBasketAmount();
        // Cart price prefers basketAmount and falls back to basketTotal only when basketAmount is
        // null; with both null the text is left as it was.
        if (basketAmount != null) {
            binding.cartPriceValueText.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                    new tw.h_2<>("price", NumberFormatUtils.formatPrice(basketAmount.doubleValue(), true))));
        } else {
            Number basketTotal = response.getBasketTotal();
            if (basketTotal != null) {
                binding.cartPriceValueText.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                        new tw.h_2<>("price", NumberFormatUtils.formatPrice(basketTotal.doubleValue(), true))));
            }
        }
        Number serviceAmount = response.getServiceAmount();
        if (serviceAmount != null) {
            binding.servicePriceValueText.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                    new tw.h_2<>("price", NumberFormatUtils.formatPrice(serviceAmount.doubleValue(), true))));
        }
        Number bagAmount = response.getBagAmount();
        if (bagAmount != null) {
            binding.bagPriceValueText.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                    new tw.h_2<>("price", NumberFormatUtils.formatPrice(bagAmount.doubleValue(), true))));
        }
        Number provisionAmount = response.getProvisionAmount();
        if (provisionAmount != null) {
            binding.tvProvisionValue.setText(StringResources.getString(R.string.label_taldetec_orders_price,
                    new tw.h_2<>("price", NumberFormatUtils.formatPrice(provisionAmount.doubleValue(), true))));
        }
        ArrayList<PreInitBasket> basketItems = response.getBasketItems();
        if (basketItems != null) {
            // A new adapter over the response's list is set on each call; a null list keeps the
            // previous adapter.
            binding.basketRecyclerView.setAdapter(new PreInitBasketAdapter(basketItems));
        }
    }

    /**
     * Gives the Companion access to the shared lazy subject held in the private static field.
     */
    public static final kotlin.Lazy access$getOrderChangeStateObserver$delegate$cp() {
        return orderChangeStateObserver$delegate;
    }

    public final FragmentTaldeTecOrderDetailBinding getBinding() {
        // The value comes from the binding property, which binds through requireView, so it needs
        // the fragment's view to exist.
        return (FragmentTaldeTecOrderDetailBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public final TaldeTecOrderViewModel getViewModel() {
        return (TaldeTecOrderViewModel) this.viewModelLazy.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    /**
     * Starts a detail load for orderId or, when no id was given, shows the empty view instead;
     * unit only marks which branch ran. Called from onTransitionAnimFinished.
     */
    public final void fetchOrderDetail() {
        kotlin.Unit unit;
        Integer num = this.orderId;
        if (num != null) {
            detailRequested = true;
            getViewModel().fetchOrderDetail(num.intValue());
            unit = kotlin.Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            showEmptyView();
        }
    }

    /**
     * Fills the no-result view with generic empty texts and icon, registers the listener that
     * hides the content, then sets visibility 0, the value of View.VISIBLE. The listener is set
     * first so it is in place for this visibility change.
     */
    public final void showEmptyView() {
        FragmentTaldeTecOrderDetailBinding binding = getBinding();
        NoResultView noResultView = binding.noResultView;
        noResultView.setTitle(StringResources.getString(R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.getString(R.string.label_emptyview_search_text));
        noResultView.setIcon(R.drawable.illis_no_result);
        noResultView.setVisibilityChangedListener(new TaldeTecOrderDetailFragment$EmptyViewListener(binding));
        noResultView.setVisibility(0);
    }

    @Override
    public boolean backPressAvailable() {
        // Emits true on the shared order change subject on every back press, before navigation is
        // decided. With no previous back stack entry it clears the stack, navigates to the orders
        // list entry and returns false; otherwise it returns true.
        Companion.getOrderChangeStateObserver().onNext(Boolean.TRUE);
        if (previousEntryOnBackStack() == null) {
            FragmentNavigationKt.popAllAndNavigate(this, new TaldeTecOrdersNavEntry());
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onViewCreated instead adds the status bar height as a top margin to the header bar.
        skipApplyStatusBarPadding();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Order id arrives as a string argument; parseInt throws NumberFormatException for a
            // non-numeric value, and a missing bundle or key leaves orderId null.
            String string = arguments.getString("ARG_DRIVE_THRU_ORDER_ID");
            if (string != null) {
                this.orderId = Integer.valueOf(Integer.parseInt(string));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Five subscriptions are created on each resume, each observed on the Android main thread
        // with its own error consumer, and all are added to the fragment's composite disposable;
        // four come from the view model and one from the shared order change subject.
        final TaldeTecOrderViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        io.reactivex.rxjava3.disposables.Disposable subscribeWithDefaults$default = kw.a_2.c(viewModel.orderDetailStream().h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), OrderDetailErrorLogger.INSTANCE, new OrderDetailStateObserver(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable$app_storeRelease = getDisposable$app_storeRelease();
        disposable$app_storeRelease.add(subscribeWithDefaults$default);
        io.reactivex.rxjava3.disposables.Disposable subscribeWithDefaults$default2 = kw.a_2.c(viewModel.stationDetailStream().h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), OrderDetailLoadErrorLogger.INSTANCE, new StationDetailStateObserver(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable$app_storeRelease2 = getDisposable$app_storeRelease();
        disposable$app_storeRelease2.add(subscribeWithDefaults$default2);
        io.reactivex.rxjava3.disposables.Disposable subscribeWithDefaults$default3 = kw.a_2.c(viewModel.orderTakeStream().h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), TakeOrderErrorLogger.INSTANCE, new TakeOrderResultObserver(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable$app_storeRelease3 = getDisposable$app_storeRelease();
        disposable$app_storeRelease3.add(subscribeWithDefaults$default3);
        io.reactivex.rxjava3.disposables.Disposable subscribeWithDefaults$default4 = kw.a_2.c(viewModel.voidOrderStream().h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), CancelOrderErrorLogger.INSTANCE, new VoidOrderResultObserver(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable$app_storeRelease4 = getDisposable$app_storeRelease();
        disposable$app_storeRelease4.add(subscribeWithDefaults$default4);
        // Order change subject is handed the IO scheduler and then the main-thread scheduler; its
        // values, such as the true sent by backPressAvailable, go to CancelOrderResultObserver and
        // errors to ErrorIgnorer.
        io.reactivex.rxjava3.disposables.Disposable subscribeWithDefaults$default5 = kw.a_2.c(Companion.getOrderChangeStateObserver().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), ErrorIgnorer.INSTANCE, new CancelOrderResultObserver(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable$app_storeRelease5 = getDisposable$app_storeRelease();
        disposable$app_storeRelease5.add(subscribeWithDefaults$default5);
    }

    @Override
    public void onTransitionAnimFinished(boolean z) {
        super.onTransitionAnimFinished(z);
        // Detail is fetched only when the flag is true and this is the first creation, so a
        // fragment shown again does not reload on its own.
        if (z && isFirstTimeCreation$app_storeRelease()) {
            fetchOrderDetail();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTaldeTecOrderDetailBinding binding = getBinding();
        SecondaryHeaderBar secondaryHeaderBar = binding.headerBar;
        secondaryHeaderBar.withPageTitle(ApplyOrderDetailTitle.INSTANCE);
        secondaryHeaderBar.withBackButton(new ApplyPrimaryButtonClick(this));
        ViewGroup.LayoutParams layoutParams = secondaryHeaderBar.getLayoutParams();
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        secondaryHeaderBar.setLayoutParams(layoutParams);
        binding.statusKeyText.setText(StringResources.getString(R.string.label_taldetec_orderdetail_order_status));
        binding.deliveryDurationKeyText.setText(StringResources.getString(R.string.label_taldetec_orders_delivery_duration));
        binding.addressKeyText.setText(StringResources.getString(R.string.label_address_text));
        ConstraintLayout constraintLayout = binding.clButtonCancel;
        ViewUtils.setOnClickTracked(constraintLayout, new CancelOrderClick(this));
        ConstraintLayout constraintLayout2 = binding.clButtonReceive;
        ViewUtils.setOnClickTracked(constraintLayout2, new ReceiveOrderClick(this, binding));
        TextView textView = binding.tvProvisionKey;
        textView.setText(StringResources.getString(R.string.label_taldetec_orderdetail_provision_price));
        ViewUtils.setOnClickTracked(textView, new ProvisionRateClick(this));
        binding.navigationText.setText(StringResources.getString(R.string.label_directions_text));
        binding.cancelText.setText(StringResources.getString(R.string.label_bramevan_product_package_list_cancel_text));
        binding.receiveText.setText(StringResources.getString(R.string.label_taldetec_orderdetail_receive_text));
        TextView textView2 = binding.cartText;
        String string = StringResources.getString(R.string.label_taldetec_orderdetail_cart);
        // toUpperCase without a locale follows the device's default locale, so the result can
        // differ by language, as with the dotted and dotless i in Turkish.
        String upperCase = string.toUpperCase();
        textView2.setText(upperCase);
        TextView textView3 = binding.paymentDetailText;
        String string2 = StringResources.getString(R.string.label_taldetec_orderdetail_payment_detail);
        String upperCase2 = string2.toUpperCase();
        textView3.setText(upperCase2);
        binding.cartPriceKeyText.setText(StringResources.getString(R.string.label_taldetec_orderdetail_cart_price));
        binding.servicePriceKeyText.setText(StringResources.getString(R.string.label_taldetec_orderdetail_service_price));
        binding.bagPriceKeyText.setText(StringResources.getString(R.string.label_taldetec_orderdetail_bag_price));
        binding.totalPriceKeyText.setText(StringResources.getString(R.string.label_bramevan_card_select_total_price));
        TextView textView4 = binding.termsText;
        textView4.setText(new SpannableString(TextFormatUtils.formatText(StringResources.getString(R.string.label_taldetec_paymentsummary_terms, new tw.h_2<>("url", "")))));
        ViewUtils.setOnClickTracked(textView4, new PurchaseAgreementClick(this));
        TextView textView5 = binding.formText;
        textView5.setText(new SpannableString(TextFormatUtils.formatText(StringResources.getString(R.string.label_taldetec_paymentsummary_pre_information_form, new tw.h_2<>("url", "")))));
        ViewUtils.setOnClickTracked(textView5, new PreInformationFormClick(this));
        // Last order code and id are cleared for each new view so they hold nothing until fillView
        // stores the next response; orderPin is left as it was.
        lastOrderCode = null;
        lastOrderId = null;
        SwipeRefreshLayout swipeRefreshLayout = binding.ordersRefresh;
        int[] iArr = new int[1];
        Context requireContext = requireContext();
        // Refresh indicator uses the single brand colour resolved with this fragment's context.
        iArr[0] = ColorUtils.getColor(R.color.color_brand_primary, requireContext);
        swipeRefreshLayout.setColorSchemeColors(iArr);
        swipeRefreshLayout.setOnRefreshListener(new ListenerAdapter(this, swipeRefreshLayout, 15));
    }

    public static final class Companion {
        // Shared subject that signals a change of the order state.
        public final ow.c_2<Boolean> getOrderChangeStateObserver() {
            // Lazy value created by SubjectFactory on the first call; later calls, from any
            // fragment instance, return that same subject. Kotlin's default lazy is synchronized,
            // so concurrent first calls still yield one instance.
            Object value = TaldeTecOrderDetailFragment.access$getOrderChangeStateObserver$delegate$cp().getValue();
            return (ow.c_2<Boolean>) value;
        }
    }
}
