package com.norsavio.features.taldetec.basket.presentation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.dratelix.data.model.PreInitCustomBasket;
import com.dratelix.data.model.TaldeTecPreInitCustomResponse;
import com.norsavio.R;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentTaldeTecBasketBinding;

import java.util.ArrayList;
import java.util.List;

import app.evroren.RxSubscribers;
import app.features.ScreenLiveDataObserver;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import app.opet.station.CheckStationUseCase;
import app.taldetec.basket.BasketErrorHandler;
import app.taldetec.basket.CheckStationHandler;
import app.taldetec.basket.TaldeTecBasketViewModel;
import app.taldetec.basket2.PaymentPreinitHandler;
import app.taldetec.basket2.PrimaryButtonBinder;
import app.taldetec.basket2.SecondaryViewBinder;
import app.taldetec.basket2.ThrowableLogger;
import app.taldetec.basket2.TitleTextApplier;
import app.taldetec.stock.TaldeTecStockCache;
import app.zaldanor.DialogClickListener;
import kotlin.Lazy;
import network.ServiceErrorController;
import taldetec.basket.TaldeTecBasketAdapter;

/**
 * The drive-thru basket: the products the member picked at the station, priced by the server's
 * payment preinit, each quantity changeable here, and the continue button that submits the basket
 * and, when every line is in stock and the station takes orders, opens the delivery slot screen.
 */
public final class TaldeTecBasketFragment extends Hilt_TaldeTecBasketFragment {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /** Set when the delivery screen is opened; that screen clears it again, so it opens once a visit. */
    public static boolean deliveryRequested;

    /** The binding delegate's property key: getBinding. */
    public static final kotlin.reflect.KProperty<Object>[] bindingProperties = new kotlin.reflect.KProperty[]{
            new gx.p_2(TaldeTecBasketFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentTaldeTecBasketBinding;")};

    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate =
            (by.kirich1409.viewbindingdelegate.ViewBindingProperty) qb.a_2.b0(this, new BindingInflater());
    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy viewModelLazy;
    /** What the next basket answer is for: Submit after the continue button, Fill otherwise. */
    public SubmitMode submitMode = SubmitMode.Fill;
    public TaldeTecBasketAdapter basketAdapter;

    public enum SubmitMode {
        Fill,
        Submit
    }

    public static final class Companion {
    }

    public TaldeTecBasketFragment() {
        super(new androidx.navigation.c_2());
        this.viewModelLazy = kotlin.LazyKt.lazy(() ->
                new ViewModelProvider(this, viewModelFactory).get(TaldeTecBasketViewModel.class));
    }

    public final FragmentTaldeTecBasketBinding getBinding() {
        return (FragmentTaldeTecBasketBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final TaldeTecBasketViewModel getViewModel() {
        return (TaldeTecBasketViewModel) viewModelLazy.getValue();
    }

    /**
     * The answer to the continue button: lines the station cannot fill are marked and shown again;
     * a basket that is all in stock goes on to the station check.
     */
    public static final void processSubmitBasket(TaldeTecBasketFragment fragment, ArrayList<PreInitCustomBasket> basket) {
        fragment.submitMode = SubmitMode.Fill;
        boolean outOfStock = false;
        if (basket != null) {
            for (PreInitCustomBasket line : basket) {
                Integer quantity = line.getQuantity();
                Integer balance = line.getBalance();
                if (quantity != null && balance != null && quantity > balance) {
                    line.markError();
                    outOfStock = true;
                }
            }
        }
        if (basket == null || basket.isEmpty()) {
            fragment.showEmptyState();
        } else if (outOfStock) {
            fragment.updateItems(basket);
            fragment.printToast(StringResources.getString(R.string.label_taldetec_stock_toast_title));
        } else {
            fragment.checkStation();
        }
    }

    /** Shows the priced basket, or the empty state when it has no lines. */
    public static final void fillView(TaldeTecBasketFragment fragment, TaldeTecPreInitCustomResponse response) {
        FragmentTaldeTecBasketBinding binding = fragment.getBinding();
        Double cart = response.getDiscountedBasketAmount();
        if (cart != null) {
            binding.cartPriceValue.setText(price(cart));
        }
        Double total = response.getFinalBasketAmount();
        if (total != null) {
            binding.finalPriceValue.setText(price(total));
        }
        fragment.updateItems(response.getBasket());
    }

    private static String price(double amount) {
        return StringResources.getString(R.string.label_taldetec_orders_price,
                new kotlin.Pair<>("price", NumberFormatUtils.formatPrice(amount, true)));
    }

    /** The basket lines shown; an empty basket shows the empty state. */
    public final void updateItems(List<PreInitCustomBasket> items) {
        List<PreInitCustomBasket> lines = items != null ? items : new ArrayList<>();
        basketAdapter = new TaldeTecBasketAdapter(lines, new BasketLineListener());
        getBinding().basketList.setAdapter(basketAdapter);
        if (lines.isEmpty()) {
            showEmptyState();
        } else {
            getBinding().noResultView.setVisibility(View.GONE);
        }
    }

    public final void showEmptyState() {
        FragmentTaldeTecBasketBinding binding = getBinding();
        NoResultView noResultView = binding.noResultView;
        noResultView.setTitle(StringResources.getString(R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.getString(R.string.label_taldetec_basket_empty_message));
        noResultView.setIcon(R.drawable.illis_no_result);
        noResultView.setVisibilityChangedListener(new ContentVisibilityListener(binding));
        noResultView.setVisibility(View.VISIBLE);
    }

    /** Shown with the application's context, so a fragment that is not attached can show it too. */
    public final void printToast(String message) {
        Toast.makeText(OpetApplication.appContext, message, Toast.LENGTH_LONG).show();
    }

    public final void showProgress(boolean inProgress) {
        if (inProgress) {
            showHud$app_storeRelease();
        } else {
            hideHud$app_storeRelease();
        }
    }

    /** The error alert; closing it leaves the basket. */
    public final void showGenericErrorAndPop(String message) {
        showGenericErrorAlert$app_storeRelease(null, message, new DialogClickListener(this, 4));
    }

    /** Asks whether the station takes drive-thru orders now; the answer goes to makeStateChangeHandler. */
    public final void checkStation() {
        showHud$app_storeRelease();
        TaldeTecBasketViewModel viewModel = getViewModel();
        CheckStationUseCase repository = viewModel.stationRepository;
        viewModel.compositeDisposable.d(kw.a_2.b(
                viewModel.bindLifecycle(repository.checkStation(new CheckStationUseCase.CheckStationParams(TaldeTecStockCache.stationCode)), io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                new BasketErrorHandler(viewModel),
                new CheckStationHandler(viewModel)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header takes the status bar height as its top margin instead.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A quantity changed in the basket (or the basket cleared) prices the basket again.
        getDisposable$app_storeRelease().add(RxSubscribers.subscribeDefault(
                TaldeTecStockCache.Companion.quantitiesSubjectOf().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                ThrowableLogger.instance, quantities -> {
                    getViewModel().fetchBasket(null);
                    return kotlin.Unit.INSTANCE;
                }, 2));
        getDisposable$app_storeRelease().add(RxSubscribers.subscribeDefault(
                ServiceErrorController.INSTANCE.createObservable().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                ThrowableLogger.instance, new PaymentPreinitHandler(this), 2));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTaldeTecBasketBinding binding = getBinding();
        SecondaryHeaderBar headerBar = binding.headerBar;
        headerBar.withPageTitle(TitleTextApplier.instance);
        headerBar.withBackButton(new PrimaryButtonBinder(this));
        headerBar.withSecondaryView(new SecondaryViewBinder(this));
        ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        headerBar.setLayoutParams(layoutParams);
        binding.cartPriceKey.setText(StringResources.getString(R.string.label_taldetec_orderdetail_cart_price));
        binding.continueButton.setText(StringResources.getString(R.string.button_continue_title));
        ViewUtils.setOnClickTracked(binding.continueButton, new SubmitBasketListener(this));

        TaldeTecBasketViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        viewModel.getEvents().observe(getViewLifecycleOwner(), new ScreenLiveDataObserver(new BasketStateObserver(this), 8));
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> stationHandler = StationCheckHandlerKt.makeStateChangeHandler(this);
        viewModel.getCheckStationEvents().observe(getViewLifecycleOwner(), stationHandler::invoke);
        viewModel.fetchBasket(null);
    }

    /** A line's quantity changed: the basket keeps it and is priced again. */
    final class BasketLineListener implements TaldeTecBasketAdapter.BasketListener {
        @Override
        public void onQuantityChanged(String productCode, int quantity) {
            getViewModel().basketStore.applyQuantity(productCode, quantity);
        }

        @Override
        public void onItemRemoved(String message) {
            printToast(message);
        }

        @Override
        public void onItemUpdated(String productCode, int quantity, PreInitCustomBasket item) {
            getViewModel().basketStore.applyQuantity(productCode, quantity);
        }
    }
}
