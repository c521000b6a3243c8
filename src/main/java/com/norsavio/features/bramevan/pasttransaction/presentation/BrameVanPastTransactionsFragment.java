/*
 * Displays past payment and usage transactions in two RecyclerViews, with a no-result view and
 * period pickers. onCreate picks transactionType from the arguments. onViewCreated wires the
 * header, tabs and pickers, and onResume subscribes to the view model's wallet and usage history
 * subjects. The first entering transition starts the payment request, which runs through an
 * authenticated Rx chain into the view model's handlers. The two static setters either bind a
 * non-empty list or fall back to showEmptyState. The view model comes from a lazy initializer, so
 * viewModelFactory must already be injected when it is first read.
 */
package com.norsavio.features.bramevan.pasttransaction.presentation;

import app.bramevan.history.PaymentHistoryAdapter;
import app.bramevan.history.UsageHistoryAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import callbacks.TaggedAction;
import app.callbacks.TaggedCallback;

import com.dratelix.data.model.BramevanUsageTransactionResponse;
import com.dratelix.data.model.WalletHistoryResponse;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentBramevanPastTransactionsBinding;

import kotlin.jvm.functions.Function0;

import app.retrofit.Resource;

import app.ui.ItemModel;

import kotlin.Lazy;
import kotlincore.ValuePair;

import kotlin.jvm.internal.Lambda;
import kotlinsupport.PropertyRef;
import kotlinsupport.ReflectionHolder;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import app.bramevan.pasttransaction.PaymentListErrorLogger;
import app.bramevan.pasttransaction.PaymentListFetchErrorLogger;
import app.bramevan.pasttransaction.PurchaseAgreementCallback;
import app.bramevan.pasttransaction.PaymentTransactionsObserver;
import app.bramevan.pasttransaction.PrimaryButtonClickBinder;
import app.bramevan.pasttransaction.RadioCheckedListener;
import app.bramevan.pasttransaction.TitleTextApplier;
import app.bramevan.pasttransaction.UsageTransactionsObserver;

import products.ProductType;

import kotlin.reflect.KProperty;

import runnables.TaggedRunnable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.core.Scheduler;
import rxtypes.RxSingle;

import rx.RxUtils;

import kotlin.text.StringsKt;

import transactions.TransactionType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import wallet.UsageHistoryErrorHandler;
import wallet.UsageHistoryResponseHandler;
import wallet.WalletHistoryErrorHandler;
import wallet.WalletHistoryResponseHandler;
import wallet.WalletHistoryViewModel;

import app.opet.interactor.OpetAuthRequester;
import app.opet.interactor.OpetAuthRequesterAlt;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows SolraTia payment and usage transaction lists in two RecyclerViews. Which one is visible
 * follows transactionType, which comes from the arguments.
 */
public final class BrameVanPastTransactionsFragment extends Hilt_BrameVanPastTransactionsFragment {

    /**
     * Must be set before the first getViewModel call, because getViewModelFactory throws
     * UninitializedPropertyAccessException while this field is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The binding is built through BrameVanPastTransactionsFragment$BindingFactory from the root
     * view, and getBinding resolves it with delegatedProperties[0].
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BrameVanPastTransactionsFragment$BindingFactory());

    /**
     * Creates the WalletHistoryViewModel on the first getValue and returns that same instance on
     * every later call.
     */
    public final Lazy viewModelLazy;

    /**
     * Sent together with paymentPeriod to getWalletHistory by loadPaymentTransactions. Like the
     * other filter and period fields, it stays null until something assigns it.
     */
    public String paymentFilter;

    public String paymentPeriod;

    /**
     * Sent together with selectedPeriod to getSolraTiaUsageHistory by loadUsageTransactions.
     */
    public String usageFilter;

    /**
     * Defaults to PAYMENT. onCreate overrides it only when the arguments carry
     * ARG_TRANSACTION_TYPE, and the VisibilityListener reads it each time the no-result view
     * hides.
     */
    public TransactionType transactionType = TransactionType.PAYMENT;

    public String selectedPeriod;

    /**
     * Becomes true once a non-empty payment list is bound; usageListShown is set the same way for
     * the usage list.
     */
    public boolean paymentListShown;

    public boolean usageListShown;

    public static final KProperty<Object>[] delegatedProperties;

    public static final Companion companion;

    // Property metadata for the view binding delegate.
    static {
        // Holds one entry, the property reference for getBinding, which the binding delegate
        // receives as its KProperty argument.
        KProperty[] properties = new KProperty[1];
        PropertyRef bindingProperty = new PropertyRef(BrameVanPastTransactionsFragment.class,
                "getBinding()Lcom/norsavio/databinding/FragmentBramevanPastTransactionsBinding;");
        Objects.requireNonNull(ReflectionHolder.factory);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        companion = new Companion();
    }

    /**
     * Runs once, on the first viewModelLazy.getValue. It scopes the view model to this fragment
     * through ViewModelProvider(fragment, factory).
     */
    class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            BrameVanPastTransactionsFragment fragment = BrameVanPastTransactionsFragment.this;
            ViewModelProvider.Factory factory = fragment.getViewModelFactory();
            return (WalletHistoryViewModel) new ViewModelProvider(fragment, factory).get(WalletHistoryViewModel.class);
        }
    }

    public BrameVanPastTransactionsFragment() {
        super(new c_2());
        // Only stores the initializer here; no view model exists until getViewModel is first
        // called.
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Binds a non-empty payment list and hides the no-result view. An empty list calls
     * showEmptyState without touching the adapter, so any earlier adapter stays on the
     * RecyclerView behind the no-result view.
     */
    public static final void _access$setPaymentTransactionListRecyclerView(BrameVanPastTransactionsFragment fragment,
            ArrayList list) {
        FragmentBramevanPastTransactionsBinding binding = fragment.getBinding();
        if (!list.isEmpty()) {
            fragment.paymentListShown = true;
            binding.noResultView.hide();
            binding.rvTransactionsPayment.setAdapter(new PaymentHistoryAdapter(list, new PurchaseAgreementCallback(fragment)));
        } else {
            fragment.showEmptyState();
        }
    }

    /**
     * Mirrors the payment setter for usage rows. A non-empty list hides the no-result view, marks
     * usageListShown and gets a UsageHistoryAdapter, which has no item callback. An empty list
     * calls showEmptyState.
     */
    public static final void _access$setUsageTransactionListRecyclerView(BrameVanPastTransactionsFragment fragment,
            ArrayList list) {
        FragmentBramevanPastTransactionsBinding binding = fragment.getBinding();
        if (!list.isEmpty()) {
            binding.noResultView.hide();
            fragment.usageListShown = true;
            binding.rvTransactionsUsage.setAdapter(new UsageHistoryAdapter(list));
        } else {
            fragment.showEmptyState();
        }
    }

    /**
     * The first call runs ViewModelInitializer, so calling this before viewModelFactory is
     * injected throws.
     */
    public final WalletHistoryViewModel getViewModel() {
        return (WalletHistoryViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Calls getWalletHistory with the fixed product string SolraTia and the current filter and
     * period, wrapped by util.RxUtils.withAuth with the repository's auth manager. The request is
     * subscribed on the io scheduler and passed through RxUtils.handleErrors with the repository's
     * errorHandler, then through viewModel.trackProgress. It is observed on the main thread, with
     * failures going to WalletHistoryErrorHandler and results to WalletHistoryResponseHandler.
     */
    public final void loadPaymentTransactions() {
        WalletHistoryViewModel viewModel = getViewModel();
        ProductType productType = ProductType.SolraTia;
        String paymentFilter = this.paymentFilter;
        String paymentPeriod = this.paymentPeriod;
        // These requireNonNull checks throw NullPointerException at once if the view model or its
        // use case is null, instead of failing later inside the Rx chain.
        Objects.requireNonNull(viewModel);
        OpetAuthRequester repository = viewModel.walletHistoryUseCase;
        Objects.requireNonNull(repository);
        vv.i_2<Resource<ArrayList<WalletHistoryResponse>>> request = util.RxUtils.withAuth(repository.opetService.getWalletHistory("SolraTia", paymentFilter, paymentPeriod), repository.authManager);
        Scheduler io = Schedulers.io();
        c_2.q(RxSubscribers.subscribeSingle(viewModel.trackProgress(RxUtils.handleErrors(request.subscribeOn(io), repository.errorHandler), io).observeOn(AndroidSchedulers.mainThread()), new WalletHistoryErrorHandler(viewModel), new WalletHistoryResponseHandler(viewModel)), viewModel.disposables);
    }

    /**
     * Builds the same chain as loadPaymentTransactions, calling getSolraTiaUsageHistory with
     * usageFilter and selectedPeriod. The outcome goes to UsageHistoryErrorHandler and
     * UsageHistoryResponseHandler, and no product string is sent.
     */
    public final void loadUsageTransactions() {
        WalletHistoryViewModel viewModel = getViewModel();
        String usageFilter = this.usageFilter;
        String selectedPeriod = this.selectedPeriod;
        Objects.requireNonNull(viewModel);
        OpetAuthRequesterAlt repository = viewModel.usageHistoryUseCase;
        Objects.requireNonNull(repository);
        vv.i_2<Resource<ArrayList<BramevanUsageTransactionResponse>>> request = util.RxUtils.withAuth(repository.opetService.getSolraTiaUsageHistory(usageFilter, selectedPeriod), repository.authManager);
        Scheduler io = Schedulers.io();
        c_2.q(RxSubscribers.subscribeSingle(viewModel.trackProgress(RxUtils.handleErrors(request.subscribeOn(io), repository.errorHandler), io).observeOn(AndroidSchedulers.mainThread()), new UsageHistoryErrorHandler(viewModel), new UsageHistoryResponseHandler(viewModel)), viewModel.disposables);
    }

    /**
     * Fills the no-result view with the generic empty-view title, search message and no-result
     * icon, then makes it visible (0 is View.VISIBLE).
     */
    public final void showEmptyState() {
        FragmentBramevanPastTransactionsBinding binding = getBinding();
        NoResultView noResultView = binding.noResultView;
        noResultView.setTitle(StringResources.get(com.norsavio.R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.get(com.norsavio.R.string.label_emptyview_search_text));
        noResultView.setIcon(com.norsavio.R.drawable.illis_no_result);
        // A fresh listener with the same binding and fragment replaces the earlier one, so hiding
        // the view later still restores the list for the current transactionType.
        noResultView.setVisibilityChangedListener(new BrameVanPastTransactionsFragment$VisibilityListener(binding, this));
        noResultView.setVisibility(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String string;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Example: "payment" or "PAYMENT" gives PAYMENT because the comparison ignores case, while
        // "USAGE" or any other non-null text gives USAGE. A missing bundle or a missing key keeps
        // the default PAYMENT.
        if (arguments != null && (string = arguments.getString("ARG_TRANSACTION_TYPE")) != null) {
            this.transactionType = StringsKt.equals(string, "PAYMENT", true) ? TransactionType.PAYMENT : TransactionType.USAGE;
        }
        skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        WalletHistoryViewModel viewModel = getViewModel();
        // Clears any HUD that is still showing before observing the view model's progress state
        // again.
        hideHud$app_storeRelease();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // Both history subjects are observed on the main thread, and each subscription goes into
        // the base class's CompositeDisposable. Every onResume call adds a new pair of
        // subscriptions.
        Disposable paymentSubscription = RxSubscribers.subscribeObservable(viewModel.getWalletHistorySubject().observeOn(AndroidSchedulers.mainThread()), PaymentListErrorLogger.INSTANCE, new PaymentTransactionsObserver(this), 2);
        CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        Intrinsics.checkNotNullExpressionValue(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(paymentSubscription);
        Disposable usageSubscription = RxSubscribers.subscribeObservable(viewModel.getUsageHistorySubject().observeOn(AndroidSchedulers.mainThread()), PaymentListFetchErrorLogger.INSTANCE, new UsageTransactionsObserver(this), 2);
        CompositeDisposable compositeDisposable2 = getDisposable$app_storeRelease();
        Intrinsics.checkNotNullExpressionValue(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(usageSubscription);
    }

    @Override
    public void onTransitionAnimFinished(boolean wasEnter) {
        super.onTransitionAnimFinished(wasEnter);
        // Payments load only after an entering transition on the fragment's first creation, so
        // returning to the page does not fetch again. Usage data is not requested here.
        if (wasEnter && isFirstTimeCreation$app_storeRelease()) {
            loadPaymentTransactions();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SecondaryHeaderBar secondaryHeaderBar = getBinding().headerBar;
        secondaryHeaderBar.withPageTitle(TitleTextApplier.INSTANCE);
        secondaryHeaderBar.withBackButton(new PrimaryButtonClickBinder(this));
        ViewGroup.LayoutParams layoutParams = secondaryHeaderBar.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, "getLayoutParams(...)");
        // Adds the status bar height to the header's top margin. The params are then set back on
        // the view so it lays out again with the new margin.
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        secondaryHeaderBar.setLayoutParams(layoutParams);
        FragmentBramevanPastTransactionsBinding binding = getBinding();
        binding.rbPaymentTransaction.setText(StringResources.get(com.norsavio.R.string.label_bramevan_past_transactions_payment_transaction_text));
        binding.rbUsageTransaction.setText(StringResources.get(com.norsavio.R.string.label_bramevan_past_transactions_usage_transaction_text));
        RadioGroup rgTransactions = binding.rgTransactions;
        // RadioCheckedListener receives both this fragment and the binding so it can react to tab
        // changes.
        rgTransactions.setOnCheckedChangeListener(new RadioCheckedListener(this, binding));
        // The shown tab's list appears as the no-result view hides (the tabs only hide the other list).
        binding.noResultView.setVisibilityChangedListener(new BrameVanPastTransactionsFragment$VisibilityListener(binding, this));
        // post queues the runnable on the RadioGroup's UI thread, so it runs after onViewCreated
        // returns rather than immediately.
        rgTransactions.post(new TaggedRunnable(this, binding, 5));
        FragmentBramevanPastTransactionsBinding binding2 = getBinding();
        // Period options are keyed by month count. "1", "3" and "6" use the last-month label with
        // that number. "12" uses the last-year label with year set to 1, so it reads as one year
        // rather than twelve months.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(new ItemModel("1", StringResources.get(com.norsavio.R.string.label_opetcard_daterange_lastmonthprefix_text, new ValuePair<>("month", "1"))));
        arrayList.add(new ItemModel("3", StringResources.get(com.norsavio.R.string.label_opetcard_daterange_lastmonthprefix_text, new ValuePair<>("month", "3"))));
        arrayList.add(new ItemModel("6", StringResources.get(com.norsavio.R.string.label_opetcard_daterange_lastmonthprefix_text, new ValuePair<>("month", "6"))));
        arrayList.add(new ItemModel("12", StringResources.get(com.norsavio.R.string.label_opetcard_daterange_lastyearprefix_text, new ValuePair<>("year", "1"))));
        // Both pickers receive the same list instance: lpMonth for payments and lpUsageMonth for
        // usage.
        binding2.lpMonth.setItems(arrayList, new TaggedAction(this, 22));
        binding2.lpUsageMonth.setItems(arrayList, new TaggedCallback(this, 17));
    }

    /**
     * Valid only while the view exists, because the delegate builds the binding with requireView.
     */
    public final FragmentBramevanPastTransactionsBinding getBinding() {
        return (FragmentBramevanPastTransactionsBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // A null field means injection has not happened yet, and this throws
        // UninitializedPropertyAccessException rather than returning null.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    public static final class Companion {
    }
}
