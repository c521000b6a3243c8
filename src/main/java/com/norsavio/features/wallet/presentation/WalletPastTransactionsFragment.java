/*
 * Shows a user's past wallet transactions, filtered by a category picker and a period picker.
 * onViewCreated sets the header, fills the category picker and gives both pickers a required-value
 * check, each with its own tooltip. onResume hides the main bottom bar, fills the month picker,
 * and subscribes to the history subject and to global service errors, adding both subscriptions to
 * the fragment's composite. loadTransactions sends the category, startDate and endDate fields to
 * the wallet history service and routes the reply to handlers on the view model.
 * _access$filterPastTransactions shows a non-empty list in a fresh adapter and falls back to
 * showEmptyState for an empty one.
 */
package com.norsavio.features.wallet.presentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.wallet.TransactionHistoryAdapter;

import callbacks.ItemSelectedCallback;
import app.callbacks.MapLoadedCallbackWrapper;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.dratelix.data.model.WalletHistoryResponse;
import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentWalletPastTransactionsBinding;
import com.norsavio.features.MainActivity;
import com.norsavio.features.ModalActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.ItemModel;

import app.masterpass.MasterPassSyncApi;

import runnables.DelayedRunnable;

import util.RxUtils;
import network.ServiceErrorController;

import transaction.TransactionType;

import app.imageloading.StringResources;

import validation.MessageValidation;

import app.masterpass.addcard.HistoryErrorHandler;
import app.masterpass.addcard.HistoryResponseHandler;
import app.masterpass.addcard.WalletHistoryViewModel;

import app.wallet.PastTransactionsButtonLambda;
import app.wallet.PastTransactionsFilterLambda;
import app.wallet.PastTransactionsResultHandler;
import app.wallet.ThrowableLogLambda;
import app.wallet.TransactionStatusTitleLambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WalletPastTransactionsFragment extends Hilt_WalletPastTransactionsFragment implements View.OnClickListener {
    /**
     * Holds one property descriptor, set in the static block, which getBinding passes to the
     * binding delegate as its key.
     */
    public static final kotlin.reflect.KProperty<Object>[] DELEGATED_PROPERTIES;
    /**
     * The binder lambda calls requireView, which throws IllegalStateException while the fragment
     * has no view.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty inputViewBindingDelegate$delegate;
    public static final Companion COMPANION = new Companion();

    /**
     * Created on the first getValue call, from onResume or loadTransactions, using
     * getViewModelFactory. Later reads reuse the cached instance.
     */
    public final kotlin.Lazy viewModel$delegate = kotlin.LazyKt.lazy(() -> (WalletHistoryViewModel) new ViewModelProvider(this, getViewModelFactory()).get(WalletHistoryViewModel.class));

    /**
     * Must be set before the view model is first read, or getViewModelFactory throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * The three filter values go unchanged to getWalletHistory in loadTransactions. They stay null
     * until assigned.
     */
    public String category;
    public String endDate;
    public String startDate;

    static {
        kotlin.reflect.KProperty[] kPropertyArr = new kotlin.reflect.KProperty[1];
        kPropertyArr[0] = new gx.p_2(WalletPastTransactionsFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentWalletPastTransactionsBinding;");
        DELEGATED_PROPERTIES = kPropertyArr;
    }

    public WalletPastTransactionsFragment() {
        super(new androidx.navigation.c_2());
        this.inputViewBindingDelegate$delegate = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) qb.a_2.b0(this, fragment -> FragmentWalletPastTransactionsBinding.bind(((Fragment) fragment).requireView()));
    }

    /**
     * An empty list goes to showEmptyState. A non-empty one hides the no-result view, makes the
     * list visible (0 is View.VISIBLE) and replaces any previous adapter with a new one over the
     * given list.
     */
    public static final void _access$filterPastTransactions(WalletPastTransactionsFragment fragment, List list) {
        FragmentWalletPastTransactionsBinding binding = fragment.getBinding();
        if (!list.isEmpty()) {
            binding.noResultView.hide();
            binding.transactionsList.setVisibility(0);
            RecyclerView transactionsList = binding.transactionsList;
            transactionsList.setVisibility(0);
            transactionsList.setAdapter(new TransactionHistoryAdapter(list));
        } else {
            fragment.showEmptyState();
        }
    }

    /**
     * A ModalActivity host handles back itself, while in a MainActivity the parent fragment
     * manager pops its back stack. Any other host does nothing. The view model store is cleared in
     * every case, which discards the view models kept for this fragment.
     */
    public static final void _access$onBackPressed(WalletPastTransactionsFragment fragment) {
        FragmentActivity requireActivity = fragment.requireActivity();
        if (requireActivity instanceof ModalActivity) {
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (requireActivity instanceof MainActivity) {
            fragment.getParentFragmentManager().popBackStack();
        }
        fragment.getViewModelStore().clear();
    }

    @Override
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // Click handling is not implemented.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the bottom bar is hidden again each time this screen returns.
        // Other hosts keep theirs.
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof MainActivity) {
            ((MainActivity) requireActivity).hideBottomBar();
        }

        WalletHistoryViewModel viewModel = (WalletHistoryViewModel) this.viewModel$delegate.getValue();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // History emissions are observed on the main thread and passed to a
        // PastTransactionsFilterLambda bound to this fragment. The disposable joins the fragment's
        // composite below.
        Disposable disposable = kw.a_2.c(viewModel.getHistorySubject().h(AndroidSchedulers.mainThread()), null, new PastTransactionsFilterLambda(this), 3);
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);

        final FragmentWalletPastTransactionsBinding fragmentWalletPastTransactionsBinding = getBinding();
        // Month ids give the period length in months: "1", "3", "6" and "12". The "12" entry uses
        // the year label filled with year "1", not the month label filled with "12".
        ArrayList monthItems = new ArrayList<>();
        monthItems.add(new ItemModel("1", StringResources.getString(R.string.label_opetcard_daterange_lastmonthprefix_text, new tw.h_2<>("month", "1"))));
        monthItems.add(new ItemModel("3", StringResources.getString(R.string.label_opetcard_daterange_lastmonthprefix_text, new tw.h_2<>("month", "3"))));
        monthItems.add(new ItemModel("6", StringResources.getString(R.string.label_opetcard_daterange_lastmonthprefix_text, new tw.h_2<>("month", "6"))));
        monthItems.add(new ItemModel("12", StringResources.getString(R.string.label_opetcard_daterange_lastyearprefix_text, new tw.h_2<>("year", "1"))));
        // Selections are handled by an ItemSelectedCallback bound to this fragment.
        fragmentWalletPastTransactionsBinding.monthPicker.setItems(monthItems, new ItemSelectedCallback(this, 16));

        // DelayedRunnable receives the binding captured now and runs on the main thread 500 ms
        // after resume.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(fragmentWalletPastTransactionsBinding, 11), 500L);

        // Global service errors are subscribed on the io scheduler and observed on the main
        // thread, with ThrowableLogLambda and PastTransactionsResultHandler as the callbacks.
        Disposable disposable2 = kw.a_2.c(ServiceErrorController.INSTANCE.errors().j(Schedulers.io()).h(AndroidSchedulers.mainThread()), ThrowableLogLambda.INSTANCE, new PastTransactionsResultHandler(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable2 = getDisposable$app_storeRelease();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(compositeDisposable2, "compositeDisposable");
        compositeDisposable2.add(disposable2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // The title comes from TransactionStatusTitleLambda, and the back button is wired to a
        // PastTransactionsButtonLambda for this fragment.
        SecondaryHeaderBar headerBar = getBinding().headerBar;
        headerBar.withPageTitle(TransactionStatusTitleLambda.INSTANCE);
        headerBar.withBackButton(new PastTransactionsButtonLambda(this));
        FragmentWalletPastTransactionsBinding categoryBinding = getBinding();
        ArrayList categoryItems = new ArrayList<>();
        // Category ids run "0" to "4" in the order ALL, FUEL, MARKET, ULTRA_CLEAN, TaldeTec. Id
        // "0" is the ALL entry.
        categoryItems.add(new ItemModel("0", TransactionType.ALL.getTitle()));
        categoryItems.add(new ItemModel("1", TransactionType.FUEL.getTitle()));
        categoryItems.add(new ItemModel("2", TransactionType.MARKET.getTitle()));
        categoryItems.add(new ItemModel("3", TransactionType.ULTRA_CLEAN.getTitle()));
        categoryItems.add(new ItemModel("4", TransactionType.TaldeTec.getTitle()));
        // Selections go to a MapLoadedCallbackWrapper bound to this fragment.
        categoryBinding.categoryPicker.setItems(categoryItems, new MapLoadedCallbackWrapper(this, 21));

        FragmentWalletPastTransactionsBinding fragmentWalletPastTransactionsBinding = getBinding();
        ListPicker categoryPicker = fragmentWalletPastTransactionsBinding.categoryPicker;
        ErrorToolTip errorToolTip = fragmentWalletPastTransactionsBinding.categoryTooltip;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorToolTip, "tooltipCategory");
        // Each picker reports its required-value error in its own tooltip. The quoted names in the
        // null checks only label the exception message.
        categoryPicker.setErrorView(errorToolTip);
        categoryPicker.getValidations().add(new MessageValidation(StringResources.getString(R.string.validation_required_message)));
        ListPicker listPicker2 = fragmentWalletPastTransactionsBinding.monthPicker;
        ErrorToolTip errorToolTip2 = fragmentWalletPastTransactionsBinding.monthTooltip;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorToolTip2, "tooltipMounth");
        listPicker2.setErrorView(errorToolTip2);
        listPicker2.getValidations().add(new MessageValidation(StringResources.getString(R.string.validation_required_message)));
    }

    /**
     * Reads the view binding through the delegate, so it is valid only while the fragment's view
     * exists.
     */
    public final FragmentWalletPastTransactionsBinding getBinding() {
        return (FragmentWalletPastTransactionsBinding) this.inputViewBindingDelegate$delegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Throws UninitializedPropertyAccessException naming viewModelFactory if injection has not
        // happened yet. The throw null after it is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    /**
     * Reads category, startDate and endDate at call time, so they must hold the wanted filter
     * before this runs. The request passes through RxUtils.handleErrors with the repository's
     * error handler, is given the io scheduler and is observed on the main thread.
     * HistoryErrorHandler and HistoryResponseHandler on the view model answer it. Its disposable
     * goes to the view model's disposables rather than the fragment's composite.
     */
    public final void loadTransactions() {
        WalletHistoryViewModel viewModel = (WalletHistoryViewModel) this.viewModel$delegate.getValue();
        MasterPassSyncApi walletRepository = viewModel.walletHistory;
        vv.i_2 request = walletRepository.service.getWalletHistory(this.category, this.startDate, this.endDate);
        Scheduler io = Schedulers.io();
        Disposable disposable = kw.a_2.b(viewModel.bindLifecycle(RxUtils.handleErrors(request.i(io), walletRepository.errorHandler), io).f(AndroidSchedulers.mainThread()), new HistoryErrorHandler(viewModel), new HistoryResponseHandler(viewModel));
        wv.a_2 disposables = viewModel.disposables;
        disposables.d(disposable);
    }

    public final void showEmptyState() {
        FragmentWalletPastTransactionsBinding binding = getBinding();

        // 8 is View.GONE, so the hidden list takes no space. The 0 below is View.VISIBLE.
        binding.transactionsList.setVisibility(8);

        NoResultView noResultView = binding.noResultView;
        noResultView.setTitle(StringResources.getString(R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.getString(R.string.label_emptyview_search_text));
        noResultView.setIcon(R.drawable.illis_no_result);
        noResultView.setVisibility(0);
    }

    public static final class Companion {}
}
