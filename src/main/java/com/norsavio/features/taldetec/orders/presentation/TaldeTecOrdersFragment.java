/*
 * Screen that lists TaldeTec orders for a chosen date range. onViewCreated sets up the header, a
 * month picker offering 1, 3, 6 and 12 months, and pull-to-refresh. onResume subscribes to the
 * view model's progress and order streams and to change events from the detail screen. loadOrders
 * sends fromDate and toDate to the repository's API call and routes the result to handlers on the
 * view model. _access$fillView turns a list of orders into an adapter, or into the empty view. The
 * view model is created lazily from viewModelFactory, which must be set before the first read or
 * getViewModelFactory throws.
 */
package com.norsavio.features.taldetec.orders.presentation;

import kotlin.LazyKt;

import io.TaldeTecOrdersAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentTaldeTecOrdersBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import gx.p_2;
import gx.u_2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.reflect.KProperty;

import alranor.ApplyOrdersPrimaryButton;
import alranor.ApplyOrdersTitle;
import alranor.DelayedOrdersRefresh;
import alranor.DetailErrorIgnorer;
import alranor.OrdersListErrorLogger;
import alranor.OrdersListStateObserver;

import app.ui.ItemModel;

import listeners.ListenerAdapter;

import app.taldetec.orders.TaldeTecOrdersRepository;

import rxutil.RxUtils;

import selection.MonthPickListener;

import app.imageloading.ColorUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import app.taldetec.presentation.TaldeTecOrdersViewModel;
import app.taldetec.presentation.OrdersErrorHandler;
import app.taldetec.presentation.OrdersResponseHandler;

public final class TaldeTecOrdersFragment extends Hilt_TaldeTecOrdersFragment {
    /**
     * Filled once when the class loads; getBinding passes index 0 as the property key to
     * bindingDelegate.getValue.
     */
    public static final KProperty<Object>[] bindingProperties;
    public static final Companion companion = new Companion();
    /**
     * The delegate builds the binding through TaldeTecOrdersFragment$BindingInitializer, so
     * getBinding is only valid while the view exists.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) qb.a_2.b0(this,
            new TaldeTecOrdersFragment$BindingInitializer());
    /**
     * Created on the first getValue by ViewModelInitializer, through a ViewModelProvider scoped to
     * this fragment and using viewModelFactory; later reads return that same instance.
     */
    public final kotlin.Lazy viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Passed as the from and to dates of the orders request in loadOrders; a field that was never
     * assigned is sent as null.
     */
    public String fromDate;
    public String toDate;

    static {
        final KProperty[] properties = new KProperty[1];
        final p_2 bindingProperty = new p_2(TaldeTecOrdersFragment.class,
                "getBinding()Lcom/norsavio/databinding/FragmentTaldeTecOrdersBinding;");
        Objects.requireNonNull(u_2.a);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    public TaldeTecOrdersFragment() {
        super(new androidx.navigation.c_2());
        final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                final TaldeTecOrdersFragment this$0 = TaldeTecOrdersFragment.this;
                final ViewModelProvider.Factory factory = this$0.getViewModelFactory();
                return (TaldeTecOrdersViewModel) new ViewModelProvider(this$0, factory).get(TaldeTecOrdersViewModel.class);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    public static final void _access$fillView(final TaldeTecOrdersFragment fragment, final ArrayList list) {
        final FragmentTaldeTecOrdersBinding binding = fragment.getBinding();
        // Shows the orders, or the empty state when there are none.
        if (list != null && !list.isEmpty()) {
            // A new adapter is made on every call, so each list replaces the previous one whole,
            // and every row click goes through OrderClickListener to the detail screen.
            binding.ordersList.setAdapter(new TaldeTecOrdersAdapter(list, new OrderClickListener(fragment)));
            binding.noResultView.hide();
        } else {
            fragment.showEmptyView();
        }
    }

    @Override
    public boolean backPressAvailable() {
        boolean b = false;
        // With no earlier entry on the back stack, the back press clears the stack, opens
        // JalveVelScreen and returns false; otherwise it returns true.
        if (this.previousEntryOnBackStack() == null) {
            FragmentNavigationKt.popAllAndNavigate(this,
                    new com.norsavio.features.taldetec.landing.presentation.JalveVelScreen());
        }
        else {
            b = true;
        }
        return b;
    }

    public final FragmentTaldeTecOrdersBinding getBinding() {
        return (FragmentTaldeTecOrdersBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Throws UninitializedPropertyAccessException when the factory was never set; the throw null
     * after it is not reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        final ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public final void loadOrders() {
        // On the first call this read creates the view model, which needs viewModelFactory.
        final TaldeTecOrdersViewModel taldeTecOrdersViewModel = (TaldeTecOrdersViewModel) this.viewModel.getValue();
        final String fromDate = this.fromDate;
        final String toDate = this.toDate;
        final TaldeTecOrdersRepository ordersRepository = taldeTecOrdersViewModel.ordersRepository;
        // The repository's API call gets a null first argument plus the two dates, is given
        // Schedulers.io(), and is then combined with the repository's auth manager by
        // RxUtils.combine.
        final vv.i_2 request = RxUtils.combine(
                ordersRepository.apiService.getTaldeTecOrders(null, fromDate, toDate).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), ordersRepository.authManager);
        final io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        // Errors go to OrdersErrorHandler and responses to OrdersResponseHandler, both bound to
        // the view model, with the main-thread scheduler passed for delivery.
        final io.reactivex.rxjava3.disposables.Disposable subscribeSingle = kw.a_2.b(taldeTecOrdersViewModel.withScheduler(request, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                new OrdersErrorHandler(taldeTecOrdersViewModel), new OrdersResponseHandler(taldeTecOrdersViewModel));
        final wv.a_2 compositeDisposable = taldeTecOrdersViewModel.compositeDisposable;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        // This subscription is kept in the view model's composite disposable, while the onResume
        // subscriptions go into the fragment's own.
        compositeDisposable.d(subscribeSingle);
    }

    public final void showEmptyView() {
        final FragmentTaldeTecOrdersBinding binding = this.getBinding();
        final NoResultView noResultView = binding.noResultView;
        // Each call resets the title, message and icon and sets a fresh listener bound to the
        // current binding, then makes the view visible.
        noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.getString(com.norsavio.R.string.label_emptyview_search_text));
        noResultView.setIcon(com.norsavio.R.drawable.illis_no_result);
        noResultView.setVisibilityChangedListener(new TaldeTecOrdersFragment$VisibilityListener(binding));
        noResultView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Status-bar padding is skipped here, and onViewCreated instead adds the status-bar height
        // as a top margin on the header bar.
        this.skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        final TaldeTecOrdersViewModel taldeTecOrdersViewModel = (TaldeTecOrdersViewModel) this.viewModel.getValue();
        this.observeProgressState$app_storeRelease(taldeTecOrdersViewModel.getProgressState());
        // Orders-stream emissions go to OrdersListStateObserver, with
        // AndroidSchedulers.mainThread() passed, and errors go to OrdersListErrorLogger.
        final io.reactivex.rxjava3.disposables.Disposable subscribeWithMode = kw.a_2.c(taldeTecOrdersViewModel.ordersStream().h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                OrdersListErrorLogger.INSTANCE, new OrdersListStateObserver(this), 2);
        final io.reactivex.rxjava3.disposables.CompositeDisposable disposable$app_storeRelease = this.getDisposable$app_storeRelease();
        Intrinsics.checkParameterIsNotNull(disposable$app_storeRelease, "compositeDisposable");
        // Each onResume adds a new subscription to the fragment's disposable, so the stream is
        // subscribed again every time the screen resumes.
        disposable$app_storeRelease.add(subscribeWithMode);
        // The state holder is static on TaldeTecOrderDetailFragment, so updates made on the
        // detail screen arrive here. Errors on this stream go to DetailErrorIgnorer.
        final io.reactivex.rxjava3.disposables.Disposable subscribeWithMode2 = kw.a_2.c(
                TaldeTecOrderDetailFragment.Companion.getOrderChangeStateObserver().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                DetailErrorIgnorer.INSTANCE, new DelayedOrdersRefresh(this), 2);
        final io.reactivex.rxjava3.disposables.CompositeDisposable disposable$app_storeRelease2 = this.getDisposable$app_storeRelease();
        Intrinsics.checkParameterIsNotNull(disposable$app_storeRelease2, "compositeDisposable");
        // Change events from the detail screen reach DelayedOrdersRefresh, which holds this
        // fragment.
        disposable$app_storeRelease2.add(subscribeWithMode2);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final SecondaryHeaderBar headerBar = this.getBinding().headerBar;
        headerBar.withPageTitle(ApplyOrdersTitle.INSTANCE);
        // The back button action is ApplyOrdersPrimaryButton, built around this fragment.
        headerBar.withBackButton(new ApplyOrdersPrimaryButton(this));
        final ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // The top margin grows by the status-bar height: for example, 24 px added to a margin of 0
        // gives 24.
        ViewUtils.addTopMargin(layoutParams, this.getStatusBarHeight());
        headerBar.setLayoutParams(layoutParams);
        final FragmentTaldeTecOrdersBinding binding = this.getBinding();
        final ArrayList<ItemModel> list = new ArrayList<>();
        // Item ids are month counts. "1", "3" and "6" use the month label with that number, and
        // "12" uses the year label with 1, so the picker shows one year rather than twelve months.
        list.add(new ItemModel("1", StringResources.getString(com.norsavio.R.string.label_opetcard_daterange_lastmonthprefix_text, new tw.h_2<>("month", "1"))));
        list.add(new ItemModel("3", StringResources.getString(com.norsavio.R.string.label_opetcard_daterange_lastmonthprefix_text, new tw.h_2<>("month", "3"))));
        list.add(new ItemModel("6", StringResources.getString(com.norsavio.R.string.label_opetcard_daterange_lastmonthprefix_text, new tw.h_2<>("month", "6"))));
        list.add(new ItemModel("12", StringResources.getString(com.norsavio.R.string.label_opetcard_daterange_lastyearprefix_text, new tw.h_2<>("year", "1"))));
        // Picker choices go to a MonthPickListener bound to this fragment.
        binding.monthPicker.setItems(list, new MonthPickListener(this, 13));
        // Runs 500 ms later on the main looper, after the picker items have been set: the first range
        // (the last month) is selected, which loads its orders.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.monthPicker.setSelectedItem("1"), 500L);
        final SwipeRefreshLayout ordersRefresh = this.getBinding().ordersRefresh;
        final int[] colors = new int[1];
        final Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The brand primary colour is the only colour given to the refresh spinner.
        colors[0] = ColorUtils.getColor(com.norsavio.R.color.color_brand_primary, requireContext);
        ordersRefresh.setColorSchemeColors(colors);
        // ListenerAdapter handles pull-to-refresh and receives both this fragment and the refresh
        // layout.
        ordersRefresh.setOnRefreshListener(new ListenerAdapter(this, ordersRefresh, 10));
    }

    /**
     * Empty; TaldeTecOrdersNavEntry only checks that it is non-null before it builds the fragment.
     */
    public static final class Companion {}
}
